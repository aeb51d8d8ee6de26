// Stand-in for Minecraft's MouseHandler.
package net.minecraft.client;
import org.lwjgl.glfw.GLFW;
public class MouseHandler {
    private final double[] x = new double[1];
    private final double[] y = new double[1];
    /**
     * Reads GLFW directly; Minecraft keeps positions from callbacks.
     */
    public double xpos() { GLFW.glfwGetCursorPos(Minecraft.getInstance().getWindow().getWindow(), x, y); return x[0]; }
    public double ypos() { GLFW.glfwGetCursorPos(Minecraft.getInstance().getWindow().getWindow(), x, y); return y[0]; }
}
