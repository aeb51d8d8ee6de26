// Stand-in for Minecraft's Items: the vanilla items the mod's data and tests name, with their vanilla tags.
package net.minecraft.world.item;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
public class Items {
    public static final Item DIAMOND_SWORD = register("diamond_sword", "swords", new SwordItem(new Item.Properties().durability(1561)));
    public static final Item IRON_PICKAXE = register("iron_pickaxe", "pickaxes", new DiggerItem(new Item.Properties().durability(250)));
    public static final Item IRON_CHESTPLATE = register("iron_chestplate", "c:armors", new ArmorItem(EquipmentSlot.CHEST, new Item.Properties().durability(240)));
    public static final Item BOW = register("bow", null, new BowItem(new Item.Properties().durability(384)));
    public static final Item SHIELD = register("shield", null, new ShieldItem(new Item.Properties().durability(336)));
    public static final Item ELYTRA = register("elytra", null, new ElytraItem(new Item.Properties().durability(432)));
    public static final Item FISHING_ROD = register("fishing_rod", null, new FishingRodItem(new Item.Properties().durability(64)));
    public static final Item STICK = register("stick", null, new Item(new Item.Properties()));
    public static final Item DIAMOND = register("diamond", null, new Item(new Item.Properties()));
    private static Item register(String name, String tag, Item item) {
        // Each tag here holds only this one item, and a later item with the same tag would replace
        // it; vanilla tags hold many items.
        if (tag != null) { BuiltInRegistries.ITEM.tags.put(ItemTags.create(ResourceLocation.parse(tag)), Set.of(item)); }
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
    }
}
