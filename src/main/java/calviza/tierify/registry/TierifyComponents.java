/*
 * Registers the mod's four item data components: tier data, border colour, durable modifier and
 * roll modifiers. One helper builds each of them and attaches a codec for saving and a stream
 * codec for network sync. As a result, each value is saved with the item and sent to clients.
 */
package calviza.tierify.registry;

import com.mojang.serialization.Codec;

import calviza.tierify.Tierify;
import calviza.tierify.component.*;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.neoforged.neoforge.registries.*;

public final class TierifyComponents {
    public static final DeferredRegister<DataComponentType<?>> COMPONENTS = DeferredRegister.create(BuiltInRegistries.DATA_COMPONENT_TYPE, Tierify.MODID);
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<TierData>> TIER_DATA =
            register("tier", TierData.CODEC, TierData.STREAM_CODEC);
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<BorderColorData>> BORDER_COLOR =
            register("border_color", BorderColorData.CODEC, BorderColorData.STREAM_CODEC);
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<DurableModifierData>> DURABLE_MODIFIER =
            register("durable_modifier", DurableModifierData.CODEC, DurableModifierData.STREAM_CODEC);
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<RollModifiersData>> ROLL_MODIFIERS =
            register("roll_modifiers", RollModifiersData.CODEC, RollModifiersData.STREAM_CODEC);

    private TierifyComponents() {
    }

    /**
     * The builder runs only when the deferred register fires, so callers must fetch the type
     * through the holder at use time, after registration.
     */
    private static <T> DeferredHolder<DataComponentType<?>, DataComponentType<T>> register(String name, Codec<T> codec,
            StreamCodec<RegistryFriendlyByteBuf, T> streamCodec) {
        return COMPONENTS.register(name, () -> DataComponentType.<T>builder().persistent(codec).networkSynchronized(streamCodec).build());
    }
}
