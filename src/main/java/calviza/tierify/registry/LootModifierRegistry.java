/*
 * Holds the deferred register for global loot modifier codecs in the mod's namespace; this class
 * registers no codec itself.
 */
package calviza.tierify.registry;

import com.mojang.serialization.MapCodec;

import calviza.tierify.Tierify;

import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.*;

public final class LootModifierRegistry {
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
            DeferredRegister.create(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS, Tierify.MODID);

    private LootModifierRegistry() {
    }
}
