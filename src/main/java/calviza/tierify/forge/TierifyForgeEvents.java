/*
 * Game event handlers that give newly crafted tierable items a tier, add each tier's attribute
 * modifiers when an item's modifiers are gathered, and decorate item tooltips.
 */
package calviza.tierify.forge;

import sybenor.tiered.api.*;

import calviza.tierify.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;
import net.neoforged.neoforge.event.entity.player.*;

public class TierifyForgeEvents {
    @SubscribeEvent
    public void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        ItemStack stack = event.getCrafting();
        if (ModifierUtils.canReceiveTier(stack.getItem())) {
            ModifierUtils.setItemStackAttribute(event.getEntity(), stack, false);
        }
    }

    @SubscribeEvent
    public void onItemAttributeModifiers(ItemAttributeModifierEvent event) {
        ItemStack stack = event.getItemStack();
        PotentialAttribute tier = RarityHelper.getAttribute(stack);
        // Stacks without a tier id, or whose id is not in the loaded tiers, get no modifiers.
        if (tier == null) {
            return;
        }
        for (AttributeTemplate template : tier.getAttributes()) {
            Attribute attribute = template.resolveAttribute();
            // Templates whose type is not a valid resource location give no attribute and are
            // skipped.
            if (attribute == null) {
                continue;
            }
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                // A required slot always gets the modifier. An optional slot gets it only when
                // ModifierUtils treats it as the stack's preferred slot. Because && binds tighter
                // than ||, a required MAINHAND, for example, is added whatever the preference.
                if (template.getRequiredEquipmentSlots().contains(slot)
                        || template.getOptionalEquipmentSlots().contains(slot) && ModifierUtils.isPreferredEquipmentSlot(stack, slot)) {
                    // Each matching slot gets its own modifier from createSlotModifier, scoped to
                    // that slot's group.
                    event.addModifier(BuiltInRegistries.ATTRIBUTE.wrapAsHolder(attribute), template.createSlotModifier(slot), EquipmentSlotGroup.bySlot(slot));
                }
            }
        }
    }

    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
        TooltipFormatter.decorateTooltip(event.getItemStack(), event.getToolTip());
    }
}
