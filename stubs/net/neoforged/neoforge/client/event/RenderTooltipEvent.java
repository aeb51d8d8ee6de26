// Stand-in for NeoForge's RenderTooltipEvent.
package net.neoforged.neoforge.client.event;
import java.util.List;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.tooltip.*;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.*;
public abstract class RenderTooltipEvent {
    public static class Pre extends Event implements ICancellableEvent {
        private final ItemStack itemStack;
        private final GuiGraphics graphics;
        private final int x;
        private final int y;
        private final List<ClientTooltipComponent> components;
        private final Font font;
        private final ClientTooltipPositioner tooltipPositioner;
        /**
         * Position and font stay fixed here; NeoForge's event lets a handler change them.
         */
        public Pre(ItemStack itemStack, GuiGraphics graphics, int x, int y, List<ClientTooltipComponent> components, Font font, ClientTooltipPositioner tooltipPositioner) {
            this.itemStack = itemStack;
            this.graphics = graphics;
            this.x = x;
            this.y = y;
            this.components = components;
            this.font = font;
            this.tooltipPositioner = tooltipPositioner;
        }
        public ItemStack getItemStack() { return itemStack; }
        public GuiGraphics getGraphics() { return graphics; }
        public int getX() { return x; }
        public int getY() { return y; }
        public List<ClientTooltipComponent> getComponents() { return components; }
        public Font getFont() { return font; }
        public ClientTooltipPositioner getTooltipPositioner() { return tooltipPositioner; }
    }
}
