// Stand-in for Minecraft's Window: a real GLFW window, GUI scale 2.
package com.mojang.blaze3d.platform;
import org.lwjgl.glfw.GLFW;
public class Window {
    private final long window;
    public Window() {
        if (!GLFW.glfwInit()) { throw new IllegalStateException("GLFW could not start: run under xvfb-run"); }
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        window = GLFW.glfwCreateWindow(getScreenWidth(), getScreenHeight(), "Tierify", 0, 0);
    }
    public long getWindow() { return window; }
    public int getScreenWidth() { return 854; }
    public int getScreenHeight() { return 480; }
    /**
     * GUI scale is fixed at 2 in this stub; Minecraft's Window divides by the GUI scale set
     * through setGuiScale.
     */
    public int getGuiScaledWidth() { return getScreenWidth() / 2; }
    public int getGuiScaledHeight() { return getScreenHeight() / 2; }
}
