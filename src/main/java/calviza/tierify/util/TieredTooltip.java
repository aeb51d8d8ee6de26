/*
 * Draws a tooltip in a border template's colours. It sizes the box from its components, lets the
 * positioner place it, paints the background and gradient frame, and then renders each line.
 */
package calviza.tierify.util;

import sybenor.tiered.api.BorderTemplate;

import java.util.List;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.tooltip.*;

import org.joml.Vector2ic;

public final class TieredTooltip {
    private TieredTooltip() {
    }

    public static void renderTieredTooltipFromComponents(GuiGraphics graphics, Font font, List<ClientTooltipComponent> components, int mouseX, int mouseY,
            ClientTooltipPositioner positioner, BorderTemplate template) {
        if (components.isEmpty()) {
            return;
        }
        int width = 0;
        // With one line, the height starts at −2; with more lines it starts at 0, even though
        // rendering adds a 2 px gap under the first line.
        int height = components.size() == 1 ? -2 : 0;
        for (ClientTooltipComponent component : components) {
            width = Math.max(width, component.getWidth(font));
            height += component.getHeight();
        }
        Vector2ic position = positioner.positionTooltip(graphics.guiWidth(), graphics.guiHeight(), mouseX, mouseY, width, height);
        int x = position.x();
        int y = position.y();
        int start = template.getStartGradient();
        int end = template.getEndGradient();
        // The background extends 3 px beyond the content on each side and 4 px above and below it,
        // in one flat colour.
        graphics.fillGradient(x - 3, y - 4, x + width + 3, y + height + 4, template.getBackgroundGradient(), template.getBackgroundGradient());
        // The side edges are 1 px wide and fade from the start colour to the end colour, top to
        // bottom. The top edge uses the start colour and the bottom edge uses the end colour.
        graphics.fillGradient(x - 3, y - 3, x - 2, y + height + 3, start, end);
        graphics.fillGradient(x + width + 2, y - 3, x + width + 3, y + height + 3, start, end);
        graphics.fill(x - 3, y - 3, x + width + 3, y - 2, start);
        graphics.fill(x - 3, y + height + 2, x + width + 3, y + height + 3, end);
        int lineY = y;
        for (int i = 0; i < components.size(); i++) {
            ClientTooltipComponent component = components.get(i);
            component.renderText(font, x, lineY, graphics.pose().last().pose(), graphics.bufferSource());
            component.renderImage(font, x, lineY, graphics);
            // Only the first line gets the extra 2 px below it.
            lineY += component.getHeight() + (i == 0 ? 2 : 0);
        }
    }
}
