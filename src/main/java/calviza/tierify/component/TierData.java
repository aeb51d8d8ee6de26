/*
 * Holds a single resource location, stored under the "tier" field. The same codec is used for
 * saved data and network sync.
 */
package calviza.tierify.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

public record TierData(ResourceLocation tier) {
    public static final Codec<TierData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            ResourceLocation.CODEC.fieldOf("tier").forGetter(TierData::tier)
    ).apply(instance, TierData::new));

    public static final StreamCodec<RegistryFriendlyByteBuf, TierData> STREAM_CODEC =
            ByteBufCodecs.fromCodec(CODEC).cast();
}
