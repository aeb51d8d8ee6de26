/*
 * One tooltip border style read from JSON. It holds the tier-id prefixes it applies to, hex
 * colours for its border gradient and background, and a runtime list of stacks it matches.
 */
package sybenor.tiered.api;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class BorderTemplate {
    private List<String> decider = List.of();
    private String start_border_gradient;
    private String end_border_gradient;
    private String background_gradient = "F0100010";
    /**
     * Transient, so Gson neither reads nor writes it; it starts empty for every template.
     */
    private final transient List<ItemStack> stacks = new ArrayList<>();

    public boolean containsStack(ItemStack stack) {
        return stacks.stream().anyMatch(known -> ItemStack.isSameItemSameComponents(known, stack));
    }

    public boolean containsDecider(String tierId) {
        // Each decider is the start of the tier ids the template draws, e.g. "tiered:rare_".
        return decider.stream().anyMatch(tierId::startsWith);
    }

    public void addStack(ItemStack stack) {
        stacks.add(stack);
    }

    public String getStartBorderColor() {
        return start_border_gradient;
    }

    public int getStartGradient() {
        return argb(start_border_gradient);
    }

    public int getEndGradient() {
        return argb(end_border_gradient);
    }

    public int getBackgroundGradient() {
        return argb(background_gradient);
    }

    private static int argb(String hex) {
        // The hex text is parsed as a long and then narrowed, so an eight-digit value whose top
        // digit is 8 or higher still fits, becoming a negative int with its bits intact.
        return (int) Long.parseLong(hex, 16);
    }
}
