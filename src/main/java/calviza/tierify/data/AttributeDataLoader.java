/*
 * Loads tier definitions from data pack JSON under item_attributes into a map keyed by each tier's
 * own id. Each reload replaces the whole map. The static read lets network code rebuild the same
 * map from JSON, and the setter lets a received map replace the local one.
 */
package calviza.tierify.data;

import sybenor.tiered.api.PotentialAttribute;

import com.google.gson.*;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.*;
import net.minecraft.util.profiling.ProfilerFiller;

public class AttributeDataLoader extends SimpleJsonResourceReloadListener {
    private static final Gson GSON = new Gson();
    /**
     * Empty until the first reload or sync.
     */
    private Map<ResourceLocation, PotentialAttribute> itemAttributes = Map.of();

    public AttributeDataLoader() {
        super(GSON, "item_attributes");
    }

    @Override
    protected void apply(Map<ResourceLocation, JsonElement> files, ResourceManager resourceManager, ProfilerFiller profiler) {
        itemAttributes = read(files.values());
    }

    /**
     * Keys come from the id inside each JSON, not from the file name. A later entry with the same
     * id overwrites an earlier one, and the linked map keeps insertion order.
     */
    public static Map<ResourceLocation, PotentialAttribute> read(Iterable<JsonElement> tiers) {
        Map<ResourceLocation, PotentialAttribute> read = new LinkedHashMap<>();
        for (JsonElement json : tiers) {
            PotentialAttribute attribute = GSON.fromJson(json, PotentialAttribute.class);
            read.put(ResourceLocation.parse(attribute.getID()), attribute);
        }
        return read;
    }

    public Map<ResourceLocation, PotentialAttribute> getItemAttributes() {
        return itemAttributes;
    }

    public void setItemAttributes(Map<ResourceLocation, PotentialAttribute> itemAttributes) {
        this.itemAttributes = itemAttributes;
    }
}
