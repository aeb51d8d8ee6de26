// Stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;
import io.netty.buffer.*;
/**
 * Holds no registry access, unlike the game's, whose constructor takes one.
 */
@SuppressWarnings("deprecation")
public class RegistryFriendlyByteBuf extends DuplicatedByteBuf { public RegistryFriendlyByteBuf(ByteBuf source) { super(source); } }
