// Stand-in for NeoForge's PayloadRegistrar: the codec and handler of each payload type.
package net.neoforged.neoforge.network.registration;
import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
@SuppressWarnings({"unchecked", "rawtypes"})
public class PayloadRegistrar {
    private static final Map<CustomPacketPayload.Type<?>, Map.Entry<StreamCodec, IPayloadHandler>> HANDLERS = new HashMap<>();
    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        HANDLERS.put(type, Map.entry(codec, handler));
        return this;
    }
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        // Both directions share one table here, but NeoForge keeps them apart.
        return playToServer(type, codec, handler);
    }
    // Writes the payload with its codec, reads it back and hands it to its handler, for the player it concerns.
    public static void deliver(CustomPacketPayload payload, Player player) {
        Map.Entry<StreamCodec, IPayloadHandler> registration = HANDLERS.get(payload.type());
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        registration.getKey().encode(buffer, payload);
        registration.getValue().handle(registration.getKey().decode(buffer), () -> player);
    }
}
