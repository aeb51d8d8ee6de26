// Stand-in for Mojang's Codec: Gson JSON only.
package com.mojang.serialization;
import com.google.gson.*;
import java.util.*;
import java.util.function.Function;
public interface Codec<A> {
    Codec<String> STRING = of(JsonElement::getAsString, JsonPrimitive::new);
    Codec<Double> DOUBLE = of(JsonElement::getAsDouble, JsonPrimitive::new);
    A read(JsonElement json);
    JsonElement write(A value);
    static <A> Codec<A> of(Function<JsonElement, A> reader, Function<A, JsonElement> writer) {
        return new Codec<>() { public A read(JsonElement json) { return reader.apply(json); } public JsonElement write(A value) { return writer.apply(value); } };
    }
    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
        return of(json -> {
            Map<K, V> map = new LinkedHashMap<>();
            json.getAsJsonObject().entrySet().forEach(e -> map.put(keys.read(new JsonPrimitive(e.getKey())), values.read(e.getValue())));
            return map;
        }, map -> { JsonObject object = new JsonObject(); map.forEach((key, value) -> object.add(keys.write(key).getAsString(), values.write(value))); return object; });
    }
    /**
     * A missing field throws NullPointerException here; Mojang's fieldOf gives an error DataResult
     * instead.
     */
    default MapCodec<A> fieldOf(String name) { return MapCodec.of(json -> read(Objects.requireNonNull(json.get(name), name)), (value, json) -> json.add(name, write(value))); }
}
