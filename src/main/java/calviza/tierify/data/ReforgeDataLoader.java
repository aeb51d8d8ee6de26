/*
 * Loads from reforge_items JSON the base ingredient each item needs for reforging, and answers
 * whether a given stack is that ingredient.
 */
package calviza.tierify.data;

import com.google.gson.*;

import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.*;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.*;

public class ReforgeDataLoader extends SimpleJsonResourceReloadListener {
    private Map<ResourceLocation, ResourceLocation> baseIngredients = Map.of();

    public ReforgeDataLoader() {
        super(new Gson(), "reforge_items");
    }

    @Override
    protected void apply(Map<ResourceLocation, JsonElement> files, ResourceManager resourceManager, ProfilerFiller profiler) {
        // The data is built in a fresh map and swapped in at the end, so a reload replaces the old
        // data instead of merging with it. If two files list the same item, the file read last
        // wins.
        Map<ResourceLocation, ResourceLocation> loaded = new HashMap<>();
        for (JsonElement file : files.values()) {
            JsonObject json = file.getAsJsonObject();
            ResourceLocation base = ResourceLocation.parse(json.get("base").getAsString());
            json.getAsJsonArray("items").forEach(item -> loaded.put(ResourceLocation.parse(item.getAsString()), base));
        }
        baseIngredients = loaded;
    }

    /**
     * False when the item has no listed base. Otherwise it is true only when the stack's item id
     * equals the listed one; the stack count is not checked.
     */
    public boolean isBaseIngredient(Item item, ItemStack base) {
        ResourceLocation required = baseIngredients.get(BuiltInRegistries.ITEM.getKey(item));
        return required != null && required.equals(BuiltInRegistries.ITEM.getKey(base.getItem()));
    }
}
