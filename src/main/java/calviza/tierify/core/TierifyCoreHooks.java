/*
 * Computes an item stack's maximum durability once its durable modifier component is applied,
 * returning the original value when the stack is not damageable or has no modifier.
 */
package calviza.tierify.core;

import calviza.tierify.component.DurableModifierData;
import calviza.tierify.registry.TierifyComponents;

import net.minecraft.world.item.ItemStack;

public final class TierifyCoreHooks {
    private TierifyCoreHooks() {
    }

    public static int getTieredMaxDamage(ItemStack stack, int originalMaxDamage) {
        if (originalMaxDamage <= 0 || !stack.isDamageableItem()) {
            return originalMaxDamage;
        }

        DurableModifierData durable = stack.get(TierifyComponents.DURABLE_MODIFIER.get());
        if (durable == null) {
            return originalMaxDamage;
        }

        // Additive operations add a flat amount; anything else scales the original durability
        int bonus;
        if ("ADD_VALUE".equals(durable.operation()) || "ADDITION".equals(durable.operation())) {
            bonus = (int) Math.round(durable.amount());
        } else {
            // For example, amount 0.25 with original 200 gives a bonus of 50, so the result is
            // 250.
            bonus = (int) Math.round(durable.amount() * originalMaxDamage);
        }
        // Keeps the result at least 1. For example, amount -1.5 with original 100 gives 100 - 150
        // = -50, which becomes 1.
        return Math.max(1, originalMaxDamage + bonus);
    }
}
