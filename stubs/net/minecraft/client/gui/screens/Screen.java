// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;
public abstract class Screen {
    protected Minecraft minecraft;
    protected Font font;
    public int width;
    public int height;
    protected Screen(Component title) { }
    /**
     * Only Init.Post is posted here; NeoForge's Screen also posts a cancelable Init.Pre before
     * init().
     */
    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        init();
        NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this));
    }
    protected void init() { }
    public void renderWithTooltip(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        render(graphics, mouseX, mouseY, partialTick);
        NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Post(this, graphics, mouseX, mouseY));
    }
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { }
    public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
}
