/*
 * Resolves an item stack's tier from the id stored on it, and builds tier-styled display names;
 * both name methods expect the stack to have a loaded tier.
 */
package calviza.tierify.util;

import sybenor.tiered.api.*;

import calviza.tierify.Tierify;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class RarityHelper {
    private RarityHelper() {
    }

    public static PotentialAttribute getAttribute(ItemStack stack) {
        ResourceLocation id = ModifierUtils.getAttributeID(stack);
        // Null when the stack has no tier id or the loaded tiers lack that id.
        return id == null ? null : Tierify.ATTRIBUTE_DATA_LOADER.getItemAttributes().get(id);
    }

    public static Component getStyledItemName(ItemStack stack) {
        ResourceLocation id = ModifierUtils.getAttributeID(stack);
        // The quality is the id path before the first underscore. For example, "tiered:rare_sword"
        // gives the key "tier.tiered.rare", which is placed before the item's name.
        String quality = id.getPath().split("_")[0];
        return Component.translatable("tier." + id.getNamespace() + "." + quality).append(" ").append(stack.getHoverName())
                .withStyle(getAttribute(stack).getStyle());
    }

    public static Component getHighlightedItemName(ItemStack stack) {
        return stack.getHoverName().copy().withStyle(getAttribute(stack).getStyle());
    }
}
