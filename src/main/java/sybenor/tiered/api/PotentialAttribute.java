/*
 * One tier definition read from JSON: its id, the items it may apply to, a weight, text styling,
 * attribute bonuses and extra values. The lists default to empty when the JSON omits them.
 */
package sybenor.tiered.api;

import java.util.*;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;

public class PotentialAttribute {
    private String id;
    private List<String> verifiers = List.of();
    private int weight;
    private List<ChatFormatting> style = List.of();
    private List<AttributeTemplate> attributes = List.of();
    /**
     * Unlike the lists, this has no default and stays null when the JSON omits it.
     */
    private Map<String, Object> nbtValues;

    public String getID() {
        return id;
    }

    /**
     * False when there are no verifiers; an item passes if any one verifier matches.
     */
    public boolean isValid(Item item) {
        // A verifier is an item id, or an item tag when it starts with '#'.
        return verifiers.stream().anyMatch(verifier -> verifier.startsWith("#")
                ? item.builtInRegistryHolder().is(ItemTags.create(ResourceLocation.parse(verifier.substring(1))))
                : verifier.equals(String.valueOf(BuiltInRegistries.ITEM.getKey(item))));
    }

    public int getWeight() {
        return weight;
    }

    public ChatFormatting[] getStyle() {
        // Builds a fresh array on each call, in the order listed.
        return style.toArray(ChatFormatting[]::new);
    }

    public List<AttributeTemplate> getAttributes() {
        return attributes;
    }

    public Map<String, Object> getNbtValues() {
        return nbtValues;
    }
}
