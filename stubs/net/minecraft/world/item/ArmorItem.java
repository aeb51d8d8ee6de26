// Stand-in for Minecraft's ArmorItem.
package net.minecraft.world.item;
import net.minecraft.world.entity.EquipmentSlot;
public class ArmorItem extends Item implements Equipable {
    private final EquipmentSlot slot;
    public ArmorItem(EquipmentSlot slot, Properties properties) { super(properties); this.slot = slot; }
    public EquipmentSlot getEquipmentSlot() { return slot; }
}
