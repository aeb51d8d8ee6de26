/*
 * Reads the common config from tierify.json in the loader's config directory and writes it back.
 * Defaults come from a fresh CommonConfig, and load calls save once reading succeeds.
 */
package calviza.tierify.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import calviza.tierify.Tierify;

import net.neoforged.fml.loading.FMLPaths;

public final class TierifyConfigLoader {
    /**
     * Pretty printing keeps the file readable and easy to edit by hand.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private TierifyConfigLoader() {
    }

    /**
     * Always returns a usable config and writes it back unless reading failed, so missing or newly
     * added fields show up in the file.
     */
    public static CommonConfig load() {
        Path path = configPath();
        CommonConfig config = new CommonConfig();
        try {
            // When the file is absent, the defaults are kept and then written out by the save call
            // below.
            if (Files.exists(path)) {
                try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                    CommonConfig loaded = GSON.fromJson(reader, CommonConfig.class);
                    // Gson returns null for an empty file, so the defaults stay in place.
                    if (loaded != null) {
                        config = loaded;
                    }
                }
            }
        } catch (IOException | JsonSyntaxException exception) {
            Tierify.LOGGER.error("Failed to read {}, falling back to defaults", path, exception);
            // Returns early without saving, so a file that could not be read or parsed is not
            // overwritten with defaults.
            return new CommonConfig();
        }
        // A list that came back null, for example from an explicit JSON null, is replaced with the
        // default list.
        if (config.include_items == null) {
            config.include_items = new CommonConfig().include_items;
        }
        if (config.exclude_items == null) {
            config.exclude_items = new CommonConfig().exclude_items;
        }
        save(config);
        return config;
    }

    public static void save(CommonConfig config) {
        Path path = configPath();
        try {
            // Creates the config directory on first run so the writer can open the file.
            Files.createDirectories(path.getParent());
            try (Writer writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException exception) {
            // Write errors are only logged. The caller still gets its config.
            Tierify.LOGGER.error("Failed to write {}", path, exception);
        }
    }

    private static Path configPath() {
        return FMLPaths.CONFIGDIR.get().resolve("tierify.json");
    }
}
