// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
/**
 * Only four attributes are registered here, out of the many Minecraft defines.
 */
public class Attributes {
    public static final Holder<Attribute> ARMOR = register("generic.armor", 0.0, 30.0);
    public static final Holder<Attribute> ATTACK_DAMAGE = register("generic.attack_damage", 1.0, 2048.0);
    public static final Holder<Attribute> KNOCKBACK_RESISTANCE = register("generic.knockback_resistance", 0.0, 1.0);
    public static final Holder<Attribute> LUCK = register("generic.luck", 0.0, 1024.0);
    private static Holder<Attribute> register(String name, double base, double max) {
        Attribute attribute = new RangedAttribute("attribute.name." + name, base, 0.0, max);
        return BuiltInRegistries.ATTRIBUTE.wrapAsHolder(Registry.register(BuiltInRegistries.ATTRIBUTE, ResourceLocation.withDefaultNamespace(name), attribute));
    }
}
