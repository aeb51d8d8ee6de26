// Stand-in for Minecraft's Language: a few vanilla strings and the packs' lang files.
package net.minecraft.locale;
import java.util.*;
public final class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> strings = new HashMap<>(Map.of("item.minecraft.diamond_sword", "Diamond Sword", "attribute.name.generic.attack_damage", "Attack Damage"));
    public static Language getInstance() { return INSTANCE; }
    public static void inject(Map<String, String> strings) { INSTANCE.strings.putAll(strings); }
    public String getOrDefault(String key) { return strings.getOrDefault(key, key); }
}
