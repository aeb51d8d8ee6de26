/*
 * Pairs an operation name with a numeric amount and encodes them as the "operation" and "amount"
 * fields, for data and, through the same codec, for the network.
 */
package calviza.tierify.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * TierifyCoreHooks adds amount as a flat bonus when operation is "ADD_VALUE" or "ADDITION". Any
 * other string, including an unknown one, is treated as a multiplier of the original durability.
 */
public record DurableModifierData(String operation, double amount) {
    public static final Codec<DurableModifierData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.fieldOf("operation").forGetter(DurableModifierData::operation),
            Codec.DOUBLE.fieldOf("amount").forGetter(DurableModifierData::amount)
    ).apply(instance, DurableModifierData::new));

    public static final StreamCodec<RegistryFriendlyByteBuf, DurableModifierData> STREAM_CODEC =
            ByteBufCodecs.fromCodec(CODEC).cast();
}
