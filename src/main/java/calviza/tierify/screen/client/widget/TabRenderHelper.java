/*
 * Draws and hit-tests rectangular tabs that sit above a screen panel. Each tab is 26 px wide and
 * 28 px tall and rises upward from the given y.
 */
package calviza.tierify.screen.client.widget;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public final class TabRenderHelper {
    private static final int WIDTH = 26;
    private static final int HEIGHT = 28;

    private TabRenderHelper() {
    }

    public static boolean isHovering(double mouseX, double mouseY, int x, int y, boolean selected) {
        // The box runs from y − 28 down to y, or to y + 4 for the selected tab. For example, with
        // y = 50, an unselected tab covers mouse y from 22 up to, but not including, 50.
        return mouseX >= x && mouseX < x + WIDTH && mouseY >= y - HEIGHT && mouseY < y + (selected ? 4 : 0);
    }

    public static void drawTab(GuiGraphics graphics, int x, int y, boolean leftmost, boolean selected, boolean hovered, ResourceLocation icon) {
        int bottom = y + (selected ? 4 : 0);
        graphics.fill(x, y - HEIGHT, x + WIDTH, bottom, selected ? 0xFFC6C6C6 : hovered ? 0xFFA8A8A8 : 0xFF8B8B8B);
        if (leftmost) {
            // A one-pixel black line marks the left edge of the leftmost tab.
            graphics.fill(x, y - HEIGHT, x + 1, bottom, 0xFF000000);
        }
        // The 16 px icon is drawn whole, 5 px in from the left and 6 px down from the top.
        graphics.blit(icon, x + 5, y - HEIGHT + 6, 0.0F, 0.0F, 16, 16, 16, 16);
    }

    public static Component getTooltip(boolean reforge) {
        return Component.translatable(reforge ? "screen.tiered.reforge_tab" : "screen.tiered.anvil_tab");
    }
}
