/*
 * Item tag keys in the mod's namespace: three mark reforge materials by tier and are checked by
 * ReforgeMenu; the fourth is for main-hand and offhand items.
 */
package sybenor.tiered.api;

import calviza.tierify.Tierify;

import net.minecraft.tags.*;
import net.minecraft.world.item.Item;

public final class TieredItemTags {
    public static final TagKey<Item> TIER_1_ITEM = ItemTags.create(Tierify.id("reforge_tier_1"));
    public static final TagKey<Item> TIER_2_ITEM = ItemTags.create(Tierify.id("reforge_tier_2"));
    public static final TagKey<Item> TIER_3_ITEM = ItemTags.create(Tierify.id("reforge_tier_3"));
    public static final TagKey<Item> MAIN_OFFHAND_ITEM = ItemTags.create(Tierify.id("main_offhand_item"));

    private TieredItemTags() {
    }

    /**
     * Empty; calling it only forces the class to load.
     */
    public static void init() {
    }
}
