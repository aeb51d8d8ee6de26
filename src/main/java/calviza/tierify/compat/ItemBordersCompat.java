/*
 * Looks up a tier's border colour among the loaded tooltip border templates, and stamps a colour
 * onto an item stack as its border colour component.
 */
package calviza.tierify.compat;

import sybenor.tiered.api.BorderTemplate;

import calviza.tierify.client.TierifyClientState;
import calviza.tierify.component.BorderColorData;
import calviza.tierify.registry.TierifyComponents;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class ItemBordersCompat {
    private ItemBordersCompat() {
    }

    /**
     * Returns the start border colour of the first template in list order whose decider matches
     * the tier id, or null when none matches.
     */
    public static String getColorForIdentifier(ResourceLocation tierId) {
        return TierifyClientState.BORDER_TEMPLATES.stream()
                .filter(template -> template.containsDecider(tierId.toString()))
                .findFirst()
                .map(BorderTemplate::getStartBorderColor)
                .orElse(null);
    }

    public static void addBorder(ItemStack stack, String color) {
        // The same colour is used for both ends of the border.
        stack.set(TierifyComponents.BORDER_COLOR.get(), new BorderColorData(color, color));
    }
}
