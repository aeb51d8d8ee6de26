/*
 * Registers the mod's two payloads under protocol version "1". One is the screen request sent to
 * the server. The other is a tier map sent to clients, which replaces the client loader's tiers
 * when it arrives. The tier payload travels as a single JSON string.
 */
package calviza.tierify.network;

import sybenor.tiered.api.PotentialAttribute;

import com.google.gson.*;

import java.util.Map;

import calviza.tierify.Tierify;
import calviza.tierify.data.AttributeDataLoader;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class TierifyNetwork {
    /**
     * Shared by the encode and decode sides of the tier payload codec.
     */
    private static final Gson GSON = new Gson();

    private TierifyNetwork() {
    }

    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        event.registrar("1")
                .playToServer(OpenTieredScreenPacket.TYPE, OpenTieredScreenPacket.STREAM_CODEC, OpenTieredScreenPacket::handle)
                .playToClient(SyncAttributesPayload.TYPE, SyncAttributesPayload.STREAM_CODEC,
                        (payload, context) -> Tierify.ATTRIBUTE_DATA_LOADER.setItemAttributes(payload.attributes()));
    }

    /**
     * The server's tiers, sent as their data pack JSON and read back as the loader reads them.
     */
    public record SyncAttributesPayload(Map<ResourceLocation, PotentialAttribute> attributes) implements CustomPacketPayload {
        public static final Type<SyncAttributesPayload> TYPE = new Type<>(Tierify.id("sync_attributes"));
        /**
         * Encoding writes only the map's values, as a JSON array. Decoding rebuilds the keys from
         * each tier's id through AttributeDataLoader.read, so the client map is keyed the same way
         * the loader keys it.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, SyncAttributesPayload> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.STRING_UTF8,
                payload -> GSON.toJson(payload.attributes().values()),
                json -> new SyncAttributesPayload(AttributeDataLoader.read(GSON.fromJson(json, JsonArray.class))));

        @Override
        public Type<SyncAttributesPayload> type() {
            return TYPE;
        }
    }
}
