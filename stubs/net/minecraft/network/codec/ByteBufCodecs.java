// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import io.netty.buffer.*;
import java.nio.charset.StandardCharsets;
public class ByteBufCodecs {
    public static final StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    /**
     * Prefixes a four-byte int length here; Minecraft's writes a VarInt and caps the length.
     */
    public static final StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((buffer, value) -> {
        buffer.writeInt(ByteBufUtil.utf8Bytes(value));
        buffer.writeCharSequence(value, StandardCharsets.UTF_8);
    }, buffer -> buffer.readCharSequence(buffer.readInt(), StandardCharsets.UTF_8).toString());
    public static <T> StreamCodec<ByteBuf, T> fromCodec(Codec<T> codec) {
        return StreamCodec.of((buffer, value) -> STRING_UTF8.encode(buffer, codec.write(value).toString()), buffer -> codec.read(JsonParser.parseString(STRING_UTF8.decode(buffer))));
    }
}
