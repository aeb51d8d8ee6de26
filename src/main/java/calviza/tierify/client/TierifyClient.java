/*
 * Client-side hooks. The outer class registers the reforge menu screen and the tooltip border
 * reload listener on the mod bus, while the nested class listens on the game bus. On the vanilla
 * anvil screen it draws an anvil tab and a reforge tab. A click on the reforge tab saves the
 * cursor position and asks the server to open the tiered screen. It also replaces tooltips of
 * items with a tiered attribute with bordered ones, and redraws the held item name from a
 * highlight timer kept in TierifyClientState and advanced each client tick.
 */
package calviza.tierify.client;

import sybenor.tiered.api.BorderTemplate;
import sybenor.tiered.api.ModifierUtils;

import java.util.Optional;

import calviza.tierify.Tierify;
import calviza.tierify.network.OpenTieredScreenPacket;
import calviza.tierify.registry.MenuRegistry;
import calviza.tierify.screen.client.ReforgeScreen;
import calviza.tierify.screen.client.widget.TabRenderHelper;
import calviza.tierify.util.RarityHelper;
import calviza.tierify.util.TieredTooltip;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.AnvilScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.event.RenderTooltipEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = Tierify.MODID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public final class TierifyClient {
    private TierifyClient() {
    }

    @SubscribeEvent
    public static void onRegisterMenuScreens(RegisterMenuScreensEvent event) {
        // Binds the reforge menu type to its screen so the client can open it when that menu is
        // opened.
        event.register(MenuRegistry.REFORGE_MENU.get(), (menu, inventory, title) -> new ReforgeScreen(menu, inventory, title));
    }

    @SubscribeEvent
    public static void onRegisterReloadListeners(RegisterClientReloadListenersEvent event) {
        // Reuses the loader instance that Tierify also adds for server data reloads, so it is
        // refreshed on client resource reloads too.
        event.registerReloadListener(Tierify.TOOLTIP_BORDER_LOADER);
    }

    @EventBusSubscriber(modid = Tierify.MODID, value = Dist.CLIENT)
    public static final class ForgeScreens {
        private static final ResourceLocation ANVIL_TAB_ICON = ResourceLocation.fromNamespaceAndPath(Tierify.MODID, "textures/gui/anvil_tab_icon.png");
        private static final ResourceLocation REFORGE_TAB_ICON = ResourceLocation.fromNamespaceAndPath(Tierify.MODID, "textures/gui/reforge_tab_icon.png");
        /**
         * Both offsets are zero, so the tabs are anchored at the anvil's top-left corner and the
         * reforge tab sits 25 pixels to its right.
         */
        private static final int TAB_X_OFFSET = 0;
        private static final int TAB_Y_OFFSET = 0;

        private ForgeScreens() {
        }

        @SubscribeEvent
        public static void onScreenInit(ScreenEvent.Init.Post event) {
            // Each handler here checks both the screen type and the menu type, so other screens
            // are left untouched.
            if (!(event.getScreen() instanceof AnvilScreen screen)) {
                return;
            }

            if (!(screen.getMenu() instanceof AnvilMenu)) {
                return;
            }

            // Moves the cursor back to where it was when the reforge tab was clicked, if a
            // position is pending; otherwise nothing happens.
            TierifyClientState.restorePendingCursorPosition();
        }

        @SubscribeEvent
        public static void onScreenRender(ScreenEvent.Render.Post event) {
            if (!(event.getScreen() instanceof AnvilScreen screen)) {
                return;
            }

            if (!(screen.getMenu() instanceof AnvilMenu)) {
                return;
            }

            int x = screen.getGuiLeft() + TAB_X_OFFSET;
            int y = screen.getGuiTop() + TAB_Y_OFFSET;
            // Hover is tested at the same coordinates the tabs are drawn at below, so the
            // highlight and the click area line up.
            boolean anvilHover = TabRenderHelper.isHovering(event.getMouseX(), event.getMouseY(), x, y, true);
            boolean reforgeHover = TabRenderHelper.isHovering(event.getMouseX(), event.getMouseY(), x + 25, y, false);

            TabRenderHelper.drawTab(event.getGuiGraphics(), x, y, true, true, anvilHover, ANVIL_TAB_ICON);
            TabRenderHelper.drawTab(event.getGuiGraphics(), x + 25, y, false, false, reforgeHover, REFORGE_TAB_ICON);

            // Only hovering the reforge tab shows a tooltip.
            if (reforgeHover) {
                event.getGuiGraphics().renderTooltip(Minecraft.getInstance().font, TabRenderHelper.getTooltip(true), event.getMouseX(), event.getMouseY());
            }
        }

        @SubscribeEvent
        public static void onMousePressed(ScreenEvent.MouseButtonPressed.Pre event) {
            if (!(event.getScreen() instanceof AnvilScreen screen)) {
                return;
            }

            if (!(screen.getMenu() instanceof AnvilMenu)) {
                return;
            }

            int x = screen.getGuiLeft() + TAB_X_OFFSET;
            int y = screen.getGuiTop() + TAB_Y_OFFSET;
            // Clicks outside the reforge tab fall through to the anvil screen unchanged.
            if (!TabRenderHelper.isHovering(event.getMouseX(), event.getMouseY(), x + 25, y, false)) {
                return;
            }

            // The cursor is saved before the request so it can be restored when an anvil screen is
            // next initialised. Cancelling stops the anvil from also handling this click.
            TierifyClientState.capturePendingCursorPosition();
            PacketDistributor.sendToServer(new OpenTieredScreenPacket(true));
            event.setCanceled(true);
        }

        @SubscribeEvent
        public static void onRenderTooltipPre(RenderTooltipEvent.Pre event) {
            // When tiered tooltips are off in the client config, vanilla tooltips render as usual.
            if (!Tierify.CLIENT_CONFIG.tieredTooltip) {
                return;
            }

            ItemStack stack = event.getItemStack();
            if (stack == null || stack.isEmpty()) {
                return;
            }

            // Stacks without a tiered attribute id keep their normal tooltip.
            ResourceLocation attributeId = ModifierUtils.getAttributeID(stack);
            if (attributeId == null) {
                return;
            }

            String decider = attributeId.toString();
            // The first template in list order wins; it matches either a stack it already holds or
            // the attribute id string as its decider.
            Optional<BorderTemplate> border = TierifyClientState.BORDER_TEMPLATES.stream()
                .filter(template -> template.containsStack(stack) || template.containsDecider(decider))
                .findFirst();

            if (border.isEmpty()) {
                return;
            }

            border.ifPresent(template -> {
                try {
                    // When a template matched only by decider, a copy of the stack is stored in it
                    // so later lookups match on the stack itself. Storing a copy keeps later
                    // changes to the hovered stack out of the template.
                    if (!template.containsStack(stack)) {
                        template.addStack(stack.copy());
                    }

                    TieredTooltip.renderTieredTooltipFromComponents(
                        event.getGraphics(),
                        event.getFont(),
                        event.getComponents(),
                        event.getX(),
                        event.getY(),
                        event.getTooltipPositioner(),
                        template
                    );
                    // The event is cancelled only after a successful render, so if rendering
                    // throws, the error is logged and the vanilla tooltip still draws.
                    event.setCanceled(true);
                } catch (RuntimeException exception) {
                    Tierify.LOGGER.error("Failed to render Tierify tooltip for {}", stack, exception);
                }
            });
        }

        @SubscribeEvent
        public static void onRenderItemName(RenderGuiLayerEvent.Pre event) {
            // Only the selected-item-name layer is handled; every other layer renders normally.
            if (!VanillaGuiLayers.SELECTED_ITEM_NAME.equals(event.getName())) {
                return;
            }

            Minecraft minecraft = Minecraft.getInstance();
            if (minecraft.player == null || minecraft.gameMode == null || minecraft.gui == null) {
                return;
            }

            int highlightTimer = TierifyClientState.HIGHLIGHT_TICKS;
            ItemStack stack = TierifyClientState.HIGHLIGHTED_STACK;
            // Once the timer runs out or nothing is held, the vanilla layer renders as usual.
            if (highlightTimer <= 0 || stack.isEmpty()) {
                return;
            }

            // Items without a tiered attribute are left to the vanilla name display.
            if (RarityHelper.getAttribute(stack) == null) {
                return;
            }

            Component name = RarityHelper.getHighlightedItemName(stack);
            // Uses the item's own font for this context when it provides one, and the default font
            // otherwise.
            Font font = IClientItemExtensions.of(stack).getFont(stack, IClientItemExtensions.FontContext.SELECTED_ITEM_NAME);
            if (font == null) {
                font = minecraft.font;
            }

            // Alpha stays at 255 until the timer drops below 10 and then fades linearly. For
            // example, 40 ticks gives min(255, 1024) = 255, 5 ticks gives 128, and 1 tick gives
            // 25.
            int alpha = Math.min(255, (int) (highlightTimer * 256.0F / 10.0F));
            if (alpha <= 0) {
                return;
            }

            int width = font.width(name);
            int x = (minecraft.getWindow().getGuiScaledWidth() - width) / 2;
            // The name sits 59 pixels above the bottom of the scaled window and moves down 14 more
            // when the game mode cannot hurt the player.
            int y = minecraft.getWindow().getGuiScaledHeight() - 59;
            if (!minecraft.gameMode.canHurtPlayer()) {
                y += 14;
            }

            // The vanilla layer is cancelled and replaced by a background strip 2 pixels wider
            // than the text on each side. The name is drawn in white with the computed alpha in
            // the top byte.
            event.setCanceled(true);
            event.getGuiGraphics().fill(x - 2, y - 2, x + width + 2, y + 11, minecraft.options.getBackgroundColor(0));
            event.getGuiGraphics().drawString(font, name, x, y, 0xFFFFFF | (alpha << 24), true);
        }

        @SubscribeEvent
        public static void onClientTick(ClientTickEvent.Post event) {
            Minecraft minecraft = Minecraft.getInstance();
            // With no player present, all highlight state is reset so a stale name is not shown on
            // the next join.
            if (minecraft.player == null) {
                TierifyClientState.HIGHLIGHT_TICKS = 0;
                TierifyClientState.HIGHLIGHTED_STACK = ItemStack.EMPTY;
                TierifyClientState.LAST_SELECTED_STACK = ItemStack.EMPTY;
                return;
            }

            // Copying keeps later changes to the inventory slot out of the stored stacks.
            ItemStack selected = minecraft.player.getInventory().getSelected().copy();
            ItemStack comparisonStack = stripVolatileHighlightTags(selected);

            // The comparison ignores durability, so wear on the held item does not restart the
            // highlight. A real change stores the new stack and sets a 40-tick timer, or 0 for an
            // empty hand; otherwise the timer counts down to 0.
            if (!ItemStack.isSameItemSameComponents(comparisonStack, TierifyClientState.LAST_SELECTED_STACK)) {
                TierifyClientState.LAST_SELECTED_STACK = comparisonStack;
                TierifyClientState.HIGHLIGHTED_STACK = selected.copy();
                TierifyClientState.HIGHLIGHT_TICKS = selected.isEmpty() ? 0 : 40;
            } else if (TierifyClientState.HIGHLIGHT_TICKS > 0) {
                TierifyClientState.HIGHLIGHT_TICKS--;
            }
        }

        /**
         * Returns a copy with damage reset to 0 on damageable items, so two stacks that differ
         * only in durability compare equal; the input stack is not modified.
         */
        private static ItemStack stripVolatileHighlightTags(ItemStack stack) {
            if (stack.isEmpty()) {
                return ItemStack.EMPTY;
            }

            ItemStack sanitized = stack.copy();
            if (sanitized.isDamageableItem()) {
                sanitized.setDamageValue(0);
            }

            return sanitized;
        }
    }
}
