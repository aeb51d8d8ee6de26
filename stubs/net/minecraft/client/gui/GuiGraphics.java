// Stand-in for Minecraft's GuiGraphics: records what is drawn.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.tooltip.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.RenderTooltipEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.joml.Vector2i;
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource(drawn);
    public int guiWidth() { return Minecraft.getInstance().getWindow().getGuiScaledWidth(); }
    public int guiHeight() { return Minecraft.getInstance().getWindow().getGuiScaledHeight(); }
    public PoseStack pose() { return pose; }
    public MultiBufferSource.BufferSource bufferSource() { return bufferSource; }
    public void fill(int minX, int minY, int maxX, int maxY, int color) { fillGradient(minX, minY, maxX, maxY, color, color); }
    public void fillGradient(int minX, int minY, int maxX, int maxY, int from, int to) { drawn.add(String.format("fill %d %d %d %d %x %x", minX, minY, maxX, maxY, from, to)); }
    public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) { drawn.add(String.format("text %s %d %d %x", text.getString(), x, y, color)); }
    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { drawn.add("blit " + texture + " " + x + " " + y); }
    public void renderTooltip(Font font, Component text, int mouseX, int mouseY) { drawn.add("tooltip " + text.getString()); }
    public void renderTooltip(Font font, ItemStack stack, int mouseX, int mouseY) {
        List<ClientTooltipComponent> lines = stack.getTooltipLines(Minecraft.getInstance().player).stream().<ClientTooltipComponent>map(ClientTextTooltip::new).toList();
        // Only offsets the mouse by 12 and -12 here; Minecraft's default positioner also keeps the
        // tooltip inside the screen.
        ClientTooltipPositioner positioner = (screenWidth, screenHeight, x, y, width, height) -> new Vector2i(x + 12, y - 12);
        // Only RenderTooltipEvent.Pre is posted here; NeoForge also gathers components through its
        // own event before this and then draws the tooltip.
        if (!NeoForge.EVENT_BUS.post(new RenderTooltipEvent.Pre(stack, this, mouseX, mouseY, lines, font, positioner)).isCanceled()) {
            drawn.add("vanilla tooltip");
        }
    }
}
