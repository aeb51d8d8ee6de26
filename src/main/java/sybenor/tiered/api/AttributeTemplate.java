/*
 * One attribute bonus of a tier, read from JSON: the attribute id, the amount and operation, and
 * the equipment slots it applies to. Both slot lists default to empty when the JSON omits them.
 */
package sybenor.tiered.api;

import java.util.List;

import calviza.tierify.Tierify;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;

public class AttributeTemplate {
    private String type;
    private Modifier modifier;
    private List<EquipmentSlot> required_equipment_slots = List.of();
    private List<EquipmentSlot> optional_equipment_slots = List.of();

    public String getAttributeTypeID() {
        return type;
    }

    public Modifier getEntityAttributeModifier() {
        return modifier;
    }

    public List<EquipmentSlot> getRequiredEquipmentSlots() {
        return required_equipment_slots;
    }

    public List<EquipmentSlot> getOptionalEquipmentSlots() {
        return optional_equipment_slots;
    }

    public Attribute resolveAttribute() {
        ResourceLocation id = ResourceLocation.tryParse(type);
        // Null when type is not a valid resource location.
        return id == null ? null : BuiltInRegistries.ATTRIBUTE.get(id);
    }

    public AttributeModifier createSlotModifier(EquipmentSlot slot) {
        // The modifier id is taken from Tierify.MODIFIERS at the slot's ordinal, so that array
        // needs an entry for every EquipmentSlot.
        return new AttributeModifier(Tierify.MODIFIERS[slot.ordinal()], modifier.amount(), modifier.operation());
    }

    public record Modifier(AttributeModifier.Operation operation, double amount) {
    }
}
