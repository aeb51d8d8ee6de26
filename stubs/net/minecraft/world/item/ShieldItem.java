// Stand-in for Minecraft's ShieldItem.
package net.minecraft.world.item;
import net.minecraft.world.entity.EquipmentSlot;
public class ShieldItem extends Item implements Equipable {
    public ShieldItem(Properties properties) { super(properties); }
    public EquipmentSlot getEquipmentSlot() { return EquipmentSlot.OFFHAND; }
}
