// Stand-in for NeoForge's ScreenEvent.
package net.neoforged.neoforge.client.event;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.*;
public abstract class ScreenEvent extends Event {
    private final Screen screen;
    protected ScreenEvent(Screen screen) { this.screen = screen; }
    public Screen getScreen() { return screen; }
    public abstract static class Init {
        public static class Post extends ScreenEvent {
            public Post(Screen screen) { super(screen); }
        }
    }
    public abstract static class Render {
        public static class Post extends ScreenEvent {
            private final GuiGraphics guiGraphics;
            private final int mouseX;
            private final int mouseY;
            public Post(Screen screen, GuiGraphics guiGraphics, int mouseX, int mouseY) { super(screen); this.guiGraphics = guiGraphics; this.mouseX = mouseX; this.mouseY = mouseY; }
            public GuiGraphics getGuiGraphics() { return guiGraphics; }
            public int getMouseX() { return mouseX; }
            public int getMouseY() { return mouseY; }
        }
    }
    public abstract static class MouseButtonPressed {
        public static class Pre extends ScreenEvent implements ICancellableEvent {
            private final double mouseX;
            private final double mouseY;
            /**
             * No mouse button is carried, unlike NeoForge's event, which reports which button was
             * pressed.
             */
            public Pre(Screen screen, double mouseX, double mouseY) { super(screen); this.mouseX = mouseX; this.mouseY = mouseY; }
            public double getMouseX() { return mouseX; }
            public double getMouseY() { return mouseY; }
        }
    }
}
