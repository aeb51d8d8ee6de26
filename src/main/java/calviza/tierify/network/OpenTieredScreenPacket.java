/*
 * A client-to-server request carrying one boolean, which opens either the reforge menu or a
 * vanilla anvil menu for the sending player. The codec writes only that boolean, and handle picks
 * the menu provider from it.
 */
package calviza.tierify.network;

import calviza.tierify.Tierify;
import calviza.tierify.screen.ReforgeMenu;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.AnvilMenu;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record OpenTieredScreenPacket(boolean reforge) implements CustomPacketPayload {
    public static final Type<OpenTieredScreenPacket> TYPE = new Type<>(Tierify.id("open_tiered_screen"));
    public static final StreamCodec<RegistryFriendlyByteBuf, OpenTieredScreenPacket> STREAM_CODEC =
            StreamCodec.composite(ByteBufCodecs.BOOL, OpenTieredScreenPacket::reforge, OpenTieredScreenPacket::new);

    @Override
    public Type<OpenTieredScreenPacket> type() {
        return TYPE;
    }

    /**
     * Runs for the sending player. True opens ReforgeMenu with the reforge title key; false opens
     * an AnvilMenu titled as a repair container.
     */
    public static void handle(OpenTieredScreenPacket packet, IPayloadContext context) {
        context.player().openMenu(packet.reforge()
                ? new SimpleMenuProvider((id, inventory, owner) -> new ReforgeMenu(id, inventory), Component.translatable("container.tiered.reforge"))
                : new SimpleMenuProvider((id, inventory, owner) -> new AnvilMenu(id, inventory), Component.translatable("container.repair")));
    }
}
