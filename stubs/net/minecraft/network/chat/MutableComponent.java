// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;
public class MutableComponent implements Component {
    private final String text;
    private final boolean translated;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;
    MutableComponent(String text, boolean translated) { this.text = text; this.translated = translated; }
    public String getString() {
        StringBuilder builder = new StringBuilder(translated ? Language.getInstance().getOrDefault(text) : text);
        siblings.forEach(sibling -> builder.append(sibling.getString()));
        return builder.toString();
    }
    public Style getStyle() { return style; }
    public MutableComponent copy() { MutableComponent copy = new MutableComponent(text, translated); copy.siblings.addAll(siblings); copy.style = style; return copy; }
    public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }
    public MutableComponent append(String sibling) { return append(Component.literal(sibling)); }
    public MutableComponent withStyle(Style style) { this.style = style; return this; }
    public MutableComponent withStyle(ChatFormatting... formats) { return withStyle(style.applyFormats(formats)); }
}
