// Stand-in for Minecraft's Style.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.ChatFormatting;
public record Style(Set<ChatFormatting> formats) {
    public static final Style EMPTY = new Style(Set.of());
    /**
     * Formats only pile up here; Minecraft's replaces the colour and clears the style on RESET.
     */
    public Style applyFormats(ChatFormatting... added) { Set<ChatFormatting> all = EnumSet.noneOf(ChatFormatting.class); all.addAll(formats); all.addAll(List.of(added)); return new Style(all); }
}
