// Stand-in for Minecraft's ClientTextTooltip.
package net.minecraft.client.gui.screens.inventory.tooltip;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import org.joml.Matrix4f;
public record ClientTextTooltip(Component text) implements ClientTooltipComponent {
    public int getHeight() { return 10; }
    public int getWidth(Font font) { return font.width(text); }
    @Override
    public void renderText(Font font, int x, int y, Matrix4f matrix, MultiBufferSource.BufferSource bufferSource) { bufferSource.drawn().add("text " + text.getString() + " " + x + " " + y); }
}
