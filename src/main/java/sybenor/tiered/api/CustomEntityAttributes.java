/*
 * Registers four ranged attributes, each with a default and minimum of 0; crit chance is capped at
 * 1 and the others at 1024. The translation key is "attribute.name.tiered." followed by the name,
 * e.g. attribute.name.tiered.generic.crit_chance.
 */
package sybenor.tiered.api;

import calviza.tierify.Tierify;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.*;
import net.neoforged.neoforge.registries.*;

public final class CustomEntityAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, Tierify.MODID);
    public static final DeferredHolder<Attribute, Attribute> CRIT_CHANCE = register("generic.crit_chance", 1.0);
    public static final DeferredHolder<Attribute, Attribute> DURABLE = register("generic.durable", 1024.0);
    public static final DeferredHolder<Attribute, Attribute> DIG_SPEED = register("generic.dig_speed", 1024.0);
    public static final DeferredHolder<Attribute, Attribute> RANGE_ATTACK_DAMAGE = register("generic.range_attack_damage", 1024.0);

    private CustomEntityAttributes() {
    }

    private static DeferredHolder<Attribute, Attribute> register(String name, double max) {
        return ATTRIBUTES.register(name, () -> new RangedAttribute("attribute.name.tiered." + name, 0.0, 0.0, max));
    }

    /**
     * Empty; calling it only forces the class to load, so its static registrations run.
     */
    public static void init() {
    }
}
