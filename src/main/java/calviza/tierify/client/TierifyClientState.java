/*
 * Static client state shared by the client event handlers: the tooltip border templates, the
 * highlight stack, comparison stack and tick timer, and a one-shot saved cursor position. NaN in
 * the cursor fields means nothing is pending; capture fills both and restore consumes them.
 */
package calviza.tierify.client;

import sybenor.tiered.api.BorderTemplate;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.world.item.ItemStack;

import org.lwjgl.glfw.GLFW;

public class TierifyClientState {
    /**
     * Searched in list order by the tooltip handler, which may add stacks to these templates.
     */
    public static final List<BorderTemplate> BORDER_TEMPLATES = new ArrayList<>();
    public static ItemStack HIGHLIGHTED_STACK = ItemStack.EMPTY;
    public static ItemStack LAST_SELECTED_STACK = ItemStack.EMPTY;
    public static int HIGHLIGHT_TICKS = 0;
    public static double PENDING_CURSOR_X = Double.NaN;
    public static double PENDING_CURSOR_Y = Double.NaN;

    private TierifyClientState() {
    }

    public static void capturePendingCursorPosition() {
        MouseHandler mouseHandler = Minecraft.getInstance().mouseHandler;
        PENDING_CURSOR_X = mouseHandler.xpos();
        PENDING_CURSOR_Y = mouseHandler.ypos();
    }

    public static void restorePendingCursorPosition() {
        if (Double.isNaN(PENDING_CURSOR_X) || Double.isNaN(PENDING_CURSOR_Y)) {
            return;
        }

        Minecraft minecraft = Minecraft.getInstance();
        // The captured window cursor coordinates are passed straight back to GLFW. Both fields are
        // then reset, so the position is applied only once.
        GLFW.glfwSetCursorPos(minecraft.getWindow().getWindow(), PENDING_CURSOR_X, PENDING_CURSOR_Y);
        PENDING_CURSOR_X = Double.NaN;
        PENDING_CURSOR_Y = Double.NaN;
    }
}
