// Stand-in for Minecraft's SimpleJsonResourceReloadListener: hands each <namespace>/<directory>/**.json to apply.
package net.minecraft.server.packs.resources;
import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;
public abstract class SimpleJsonResourceReloadListener implements PreparableReloadListener {
    private final Gson gson;
    private final String directory;
    public SimpleJsonResourceReloadListener(Gson gson, String directory) { this.gson = gson; this.directory = directory; }
    /**
     * Reads the single root folder and applies the result at once on the calling thread, unlike
     * Minecraft, which stacks packs and prepares and applies through executors.
     */
    public void reload(ResourceManager resourceManager) {
        Map<ResourceLocation, JsonElement> files = new HashMap<>();
        try (Stream<Path> walk = Files.isDirectory(resourceManager.root()) ? Files.walk(resourceManager.root()) : Stream.empty()) {
            for (Path file : walk.filter(path -> path.toString().endsWith(".json")).toList()) {
                String[] path = resourceManager.root().relativize(file).toString().replace(File.separatorChar, '/').split("/", 2);
                if (path[1].startsWith(directory + "/")) {
                    String name = path[1].substring(directory.length() + 1, path[1].length() - 5);
                    files.put(ResourceLocation.fromNamespaceAndPath(path[0], name), gson.fromJson(Files.readString(file), JsonElement.class));
                }
            }
        } catch (IOException exception) { throw new UncheckedIOException(exception); }
        apply(files, resourceManager, new ProfilerFiller() { });
    }
    protected abstract void apply(Map<ResourceLocation, JsonElement> object, ResourceManager resourceManager, ProfilerFiller profiler);
}
