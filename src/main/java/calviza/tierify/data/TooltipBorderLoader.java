/*
 * Loads tooltip border templates from each file's "tooltips" array under the tooltips folder into
 * the shared client list, which border lookups scan in order.
 */
package calviza.tierify.data;

import sybenor.tiered.api.BorderTemplate;

import com.google.gson.*;

import java.util.Map;

import calviza.tierify.client.TierifyClientState;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.*;
import net.minecraft.util.profiling.ProfilerFiller;

public class TooltipBorderLoader extends SimpleJsonResourceReloadListener {
    private static final Gson GSON = new Gson();

    public TooltipBorderLoader() {
        super(GSON, "tooltips");
    }

    @Override
    protected void apply(Map<ResourceLocation, JsonElement> files, ResourceManager resourceManager, ProfilerFiller profiler) {
        // Clearing first keeps templates from an earlier reload from being left behind.
        TierifyClientState.BORDER_TEMPLATES.clear();
        for (JsonElement file : files.values()) {
            for (JsonElement template : file.getAsJsonObject().getAsJsonArray("tooltips")) {
                TierifyClientState.BORDER_TEMPLATES.add(GSON.fromJson(template, BorderTemplate.class));
            }
        }
    }
}
