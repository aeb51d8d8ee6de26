/*
 * Registers three plain crafting materials and lists them in the ingredients creative tab.
 */
package calviza.tierify.registry;

import calviza.tierify.Tierify;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ItemRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, Tierify.MODID);

    static {
        // Yields the ids tier_1_material, tier_2_material and tier_3_material in the mod's
        // namespace.
        for (int tier = 1; tier <= 3; tier++) {
            ITEMS.register("tier_" + tier + "_material", () -> new Item(new Item.Properties()));
        }
    }

    private ItemRegistry() {
    }

    public static void addCreativeTabEntries(BuildCreativeModeTabContentsEvent event) {
        // Only the ingredients tab receives them; every entry of ITEMS is added, in registration
        // order.
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            ITEMS.getEntries().forEach(item -> event.accept(item.get()));
        }
    }
}
