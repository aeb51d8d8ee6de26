// Stand-in for Minecraft's ElytraItem.
package net.minecraft.world.item;
import net.minecraft.world.entity.EquipmentSlot;
public class ElytraItem extends Item implements Equipable {
    public ElytraItem(Properties properties) { super(properties); }
    public EquipmentSlot getEquipmentSlot() { return EquipmentSlot.CHEST; }
}
