// Stand-in for Minecraft's Item.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
public class Item {
    final Map<DataComponentType<?>, Object> components;
    public Item(Properties properties) { components = properties.components; }
    public Holder.Reference<Item> builtInRegistryHolder() { return BuiltInRegistries.ITEM.wrapAsHolder(this); }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public String getDescriptionId() { ResourceLocation id = BuiltInRegistries.ITEM.getKey(this); return "item." + id.getNamespace() + "." + id.getPath(); }
    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();
        /**
         * Sets no maximum stack size of one, which Minecraft's durability also does.
         */
        public Properties durability(int maxDamage) { components.put(DataComponents.MAX_DAMAGE, maxDamage); components.put(DataComponents.DAMAGE, 0); return this; }
    }
}
