// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    private int count;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; if (item != null) { components.putAll(item.components); } }
    /**
     * Gives null for an empty stack, where Minecraft's gives air.
     */
    public Item getItem() { return item; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
    public <T> void set(DataComponentType<? super T> type, T value) { components.put(type, value); }
    public void remove(DataComponentType<?> type) { components.remove(type); }
    public int getMaxDamage() { return components.containsKey(DataComponents.MAX_DAMAGE) ? get(DataComponents.MAX_DAMAGE) : 0; }
    public boolean isDamageableItem() { return !isEmpty() && components.containsKey(DataComponents.DAMAGE); }
    public int getDamageValue() { return isDamageableItem() ? get(DataComponents.DAMAGE) : 0; }
    public void setDamageValue(int damage) { set(DataComponents.DAMAGE, Math.max(0, Math.min(damage, getMaxDamage()))); }
    public ItemStack copy() { ItemStack copy = new ItemStack(item, count); copy.components.putAll(components); return isEmpty() ? EMPTY : copy; }
    public boolean is(Item other) { return item == other; }
    public boolean is(TagKey<Item> tag) { return !isEmpty() && item.builtInRegistryHolder().is(tag); }
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.isEmpty() && b.isEmpty() || a.item == b.item && a.components.equals(b.components); }
    public Component getHoverName() { return Component.translatable(item.getDescriptionId()); }
    public ItemAttributeModifiers getAttributeModifiers() {
        return isEmpty() ? ItemAttributeModifiers.EMPTY : NeoForge.EVENT_BUS.post(new ItemAttributeModifierEvent(this)).build();
    }
    public List<Component> getTooltipLines(Player player) {
        // Starts from the name alone; Minecraft's adds many more lines before posting the event.
        List<Component> lines = new ArrayList<>(List.of(getHoverName()));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
        return lines;
    }
}
