/*
 * Wraps a string-to-string map and encodes it under a "values" field, with the stream codec
 * reusing the data codec. The compact constructor makes every instance hold an unmodifiable copy.
 */
package calviza.tierify.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public record RollModifiersData(Map<String, String> values) {
    public static final Codec<RollModifiersData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.unboundedMap(Codec.STRING, Codec.STRING).fieldOf("values").forGetter(RollModifiersData::values)
    ).apply(instance, values -> new RollModifiersData(Map.copyOf(values))));

    public static final StreamCodec<RegistryFriendlyByteBuf, RollModifiersData> STREAM_CODEC =
            ByteBufCodecs.fromCodec(CODEC).cast();

    /**
     * Turns a null map into an empty one, then copies it with Map.copyOf. Later changes to the
     * caller's map are therefore not seen, and a null key or value throws.
     */
    public RollModifiersData {
        values = Map.copyOf(values == null ? new LinkedHashMap<>() : values);
    }
}
