// Stand-in for Mojang's RecordCodecBuilder, with the grouped fields of Mojang's Products.
package com.mojang.serialization.codecs;
import com.google.gson.JsonObject;
import com.mojang.serialization.*;
import java.util.function.*;
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    F read(JsonObject json) { return field.read(json); }
    void write(O value, JsonObject json) { field.write(getter.apply(value), json); }
    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()).codec(); }
    /**
     * Groups of only one or two fields here; Mojang's Instance.group takes up to sixteen.
     */
    public static final class Instance<O> {
        public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> f1) { return new P1<>(f1); }
        public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2) { return new P2<>(f1, f2); }
    }
    public record P1<O, T1>(RecordCodecBuilder<O, T1> f1) {
        public MapCodec<O> apply(Instance<O> instance, Function<T1, O> function) { return MapCodec.of(json -> function.apply(f1.read(json)), f1::write); }
    }
    public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2) {
        public MapCodec<O> apply(Instance<O> instance, BiFunction<T1, T2, O> function) {
            return MapCodec.of(json -> function.apply(f1.read(json), f2.read(json)), (value, json) -> { f1.write(value, json); f2.write(value, json); });
        }
    }
}
