/*
 * Holds two strings, top and bottom, and encodes them as the data fields "top" and "bottom" and
 * over the network. The stream codec wraps the data codec, so both always use the same layout.
 */
package calviza.tierify.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public record BorderColorData(String top, String bottom) {
    public static final Codec<BorderColorData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.fieldOf("top").forGetter(BorderColorData::top),
            Codec.STRING.fieldOf("bottom").forGetter(BorderColorData::bottom)
    ).apply(instance, BorderColorData::new));

    /**
     * Built from CODEC, so a change to the data fields also changes what is sent over the network.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, BorderColorData> STREAM_CODEC =
            ByteBufCodecs.fromCodec(CODEC).cast();
}
