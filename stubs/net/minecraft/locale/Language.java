// Stand-in for Minecraft's Language: the packs' lang files, and vanilla's names from their ids.
package net.minecraft.locale;
import java.util.*;
import java.util.stream.Collectors;
public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> strings = new HashMap<>();
    public static Language getInstance() { return INSTANCE; }
    public static void inject(Map<String, String> strings) { INSTANCE.strings.putAll(strings); }
    // Vanilla's English item and attribute names are their ids in title case: "item.minecraft.fishing_rod" reads "Fishing Rod".
    public String getOrDefault(String key) {
        // Missing item and attribute keys give a title-cased id; the game's returns the key
        // itself.
        return strings.getOrDefault(key, !key.matches("(item\\.minecraft|attribute\\.name\\.generic)\\..+") ? key : Arrays.stream(key.substring(key.lastIndexOf('.') + 1)
                .split("_")).map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1)).collect(Collectors.joining(" ")));
    }
}
