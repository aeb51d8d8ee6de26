// Stand-in for NeoForge's ItemAttributeModifierEvent.
package net.neoforged.neoforge.event;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.bus.api.Event;
public class ItemAttributeModifierEvent extends Event {
    private final ItemStack stack;
    /**
     * Starts empty, unlike NeoForge, whose event begins with the stack's default modifiers.
     */
    private final List<ItemAttributeModifiers.Entry> modifiers = new ArrayList<>();
    public ItemAttributeModifierEvent(ItemStack stack) { this.stack = stack; }
    public ItemStack getItemStack() { return stack; }
    public void addModifier(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) { modifiers.add(new ItemAttributeModifiers.Entry(attribute, modifier, slot)); }
    public ItemAttributeModifiers build() { return new ItemAttributeModifiers(List.copyOf(modifiers)); }
}
