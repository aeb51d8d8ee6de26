/*
 * Holds common options: item ids to include in or exclude from tiers, and the quality names for
 * each of three tiers.
 */
package calviza.tierify.config;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class CommonConfig {
    public List<String> include_items = new ArrayList<>();
    public List<String> exclude_items = new ArrayList<>();
    public List<String> tier_1_qualities = List.of("common");
    public List<String> tier_2_qualities = List.of("rare");
    public List<String> tier_3_qualities = List.of("legendary");

    /**
     * Both checks compare the id's string form, such as "minecraft:iron_sword", and return false
     * for a null id.
     */
    public boolean isIncluded(ResourceLocation itemId) {
        return itemId != null && include_items.contains(itemId.toString());
    }

    public boolean isExcluded(ResourceLocation itemId) {
        return itemId != null && exclude_items.contains(itemId.toString());
    }
}
