// Stand-in for Mojang's MapCodec.
package com.mojang.serialization;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.*;
public abstract class MapCodec<A> {
    public abstract A read(JsonObject json);
    public abstract void write(A value, JsonObject json);
    public static <A> MapCodec<A> of(Function<JsonObject, A> reader, BiConsumer<A, JsonObject> writer) {
        return new MapCodec<>() { public A read(JsonObject json) { return reader.apply(json); } public void write(A value, JsonObject json) { writer.accept(value, json); } };
    }
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
    public Codec<A> codec() { return Codec.of(json -> read(json.getAsJsonObject()), value -> { JsonObject json = new JsonObject(); write(value, json); return json; }); }
}
