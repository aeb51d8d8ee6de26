// Stand-in for Minecraft's client.
package net.minecraft.client;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Player;
import org.lwjgl.glfw.GLFW;
public class Minecraft {
    private static Minecraft instance;
    private final Window window = new Window();
    public final MouseHandler mouseHandler = new MouseHandler();
    public final Font font = new Font();
    public final Options options = new Options();
    public final Gui gui = new Gui();
    public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode(this);
    public Player player;
    public Screen screen;
    /**
     * Built on first call in this stub; Minecraft's instance is set by its own constructor when
     * the game starts.
     */
    public static Minecraft getInstance() { if (instance == null) { instance = new Minecraft(); } return instance; }
    public Window getWindow() { return window; }
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            // Opening a screen releases the mouse at the window's centre, as the game does.
            GLFW.glfwSetCursorPos(window.getWindow(), window.getScreenWidth() / 2.0, window.getScreenHeight() / 2.0);
            screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
        }
    }
}
