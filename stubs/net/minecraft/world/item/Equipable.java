// Stand-in for Minecraft's Equipable.
package net.minecraft.world.item;
import net.minecraft.world.entity.EquipmentSlot;
public interface Equipable {
    EquipmentSlot getEquipmentSlot();
    static Equipable get(ItemStack stack) { return stack.getItem() instanceof Equipable equipable ? equipable : null; }
}
