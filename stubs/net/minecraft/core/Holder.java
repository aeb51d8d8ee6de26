// Stand-in for Minecraft's Holder.
package net.minecraft.core;
import java.util.Set;
import net.minecraft.tags.TagKey;
public interface Holder<T> {
    T value();
    record Reference<T>(Registry<T> registry, T value) implements Holder<T> {
        public boolean is(TagKey<T> tag) { return registry.tags.getOrDefault(tag, Set.of()).contains(value); }
    }
}
