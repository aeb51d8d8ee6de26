/*
 * Adds every attribute registered in CustomEntityAttributes to the player entity type, so that
 * tiers can modify those attributes on players.
 */
package calviza.tierify.forge;

import sybenor.tiered.api.CustomEntityAttributes;

import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

public final class TierifyModEvents {
    private TierifyModEvents() {
    }

    public static void onEntityAttributeModification(EntityAttributeModificationEvent event) {
        CustomEntityAttributes.ATTRIBUTES.getEntries().forEach(attribute -> event.add(EntityType.PLAYER, attribute));
    }
}
