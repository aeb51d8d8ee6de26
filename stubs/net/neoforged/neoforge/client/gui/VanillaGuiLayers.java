// Stand-in for NeoForge's VanillaGuiLayers.
package net.neoforged.neoforge.client.gui;
import net.minecraft.resources.ResourceLocation;
public class VanillaGuiLayers { public static final ResourceLocation SELECTED_ITEM_NAME = ResourceLocation.withDefaultNamespace("selected_item_name"); }
