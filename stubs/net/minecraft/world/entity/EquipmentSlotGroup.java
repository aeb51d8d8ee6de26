// Stand-in for Minecraft's EquipmentSlotGroup.
package net.minecraft.world.entity;
public enum EquipmentSlotGroup {
    /**
     * Each group here matches only its own slot; Minecraft also has groups such as ANY, HAND and
     * ARMOR that match several slots.
     */
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD, BODY;
    public static EquipmentSlotGroup bySlot(EquipmentSlot slot) { return values()[slot.ordinal()]; }
    public boolean test(EquipmentSlot slot) { return ordinal() == slot.ordinal(); }
}
