/*
 * Client screen for the reforge menu. It draws a grey panel with a reforge button, plus two tabs
 * above the panel for switching between the anvil and reforge screens. Clicking the anvil tab
 * saves the cursor position and asks the server to open an anvil. Clicking the button sends button
 * 0 to the server-side menu, which performs the reforge.
 */
package calviza.tierify.screen.client;

import calviza.tierify.Tierify;
import calviza.tierify.client.TierifyClientState;
import calviza.tierify.network.OpenTieredScreenPacket;
import calviza.tierify.screen.ReforgeMenu;
import calviza.tierify.screen.client.widget.TabRenderHelper;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

public class ReforgeScreen extends AbstractContainerScreen<ReforgeMenu> {
    private static final ResourceLocation ANVIL_TAB_ICON = Tierify.id("textures/gui/anvil_tab_icon.png");
    private static final ResourceLocation REFORGE_TAB_ICON = Tierify.id("textures/gui/reforge_tab_icon.png");

    public ReforgeScreen(ReforgeMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void init() {
        super.init();
        // Puts the cursor back where the anvil screen's tab click captured it.
        TierifyClientState.restorePendingCursorPosition();
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        boolean anvilHover = TabRenderHelper.isHovering(mouseX, mouseY, leftPos, topPos, false);
        // The reforge tab sits 25 px right of the anvil tab. Because it is selected, it reaches 4
        // px down into the panel.
        boolean reforgeHover = TabRenderHelper.isHovering(mouseX, mouseY, leftPos + 25, topPos, true);
        TabRenderHelper.drawTab(graphics, leftPos, topPos, true, false, anvilHover, ANVIL_TAB_ICON);
        TabRenderHelper.drawTab(graphics, leftPos + 25, topPos, false, true, reforgeHover, REFORGE_TAB_ICON);
        // Only the anvil tab shows a tooltip; hovering the selected reforge tab shows none.
        if (anvilHover) {
            graphics.renderTooltip(font, TabRenderHelper.getTooltip(false), mouseX, mouseY);
        }
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFFC6C6C6);
        // The reforge button, 52 by 20 px under the item slot.
        graphics.fill(leftPos + 62, topPos + 60, leftPos + 114, topPos + 80, 0xFF6F6F6F);
        graphics.drawString(font, Component.translatable("container.tiered.reforge"), leftPos + 66, topPos + 66, 0xFFFFFF, true);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (TabRenderHelper.isHovering(mouseX, mouseY, leftPos, topPos, false)) {
            // The cursor is captured before the request is sent, so the screen that opens next can
            // put it back.
            TierifyClientState.capturePendingCursorPosition();
            PacketDistributor.sendToServer(new OpenTieredScreenPacket(false));
            return true;
        }
        // This is the same rectangle as the button fill in renderBg, x 62–114 and y 60–80 relative
        // to the panel. The right and bottom edges are excluded.
        if (mouseX >= leftPos + 62 && mouseX < leftPos + 114 && mouseY >= topPos + 60 && mouseY < topPos + 80) {
            // Asks the game mode to send button id 0 for this container to the server, where
            // ReforgeMenu.clickMenuButton handles it.
            minecraft.gameMode.handleInventoryButtonClick(menu.containerId, 0);
            return true;
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }
}
