// Stand-in for NeoForge's IClientItemExtensions.
package net.neoforged.neoforge.client.extensions.common;
import net.minecraft.client.gui.Font;
import net.minecraft.world.item.ItemStack;
public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() { };
    /**
     * Always the default, whatever extension the item registers.
     */
    static IClientItemExtensions of(ItemStack stack) { return DEFAULT; }
    default Font getFont(ItemStack stack, FontContext context) { return null; }
    enum FontContext { SELECTED_ITEM_NAME }
}
