// Stand-in for Minecraft's Registry.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();
    public final Map<TagKey<T>, Set<T>> tags = new HashMap<>();
    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) { registry.byId.put(id, value); registry.ids.put(value, id); return value; }
    /**
     * An unknown id gives null here; Minecraft's item registry is defaulted and gives air.
     */
    public T get(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(T value) { return ids.get(value); }
    public Holder.Reference<T> wrapAsHolder(T value) { return new Holder.Reference<>(this, value); }
}
