// Stand-in for Minecraft's MenuScreens: the screen each menu type opens.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.gui.screens.inventory.AnvilScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
@SuppressWarnings({"unchecked", "rawtypes"})
public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor> SCREENS = new HashMap<>(Map.of(MenuType.ANVIL, (ScreenConstructor<AnvilMenu, ?>) AnvilScreen::new));
    public static void register(MenuType<?> type, ScreenConstructor<?, ?> constructor) { SCREENS.put(type, constructor); }
    // An unregistered menu type throws NullPointerException here; Minecraft's MenuScreens logs a
    // warning and opens no screen.
    public static Screen create(AbstractContainerMenu menu, Inventory inventory, Component title) { return SCREENS.get(menu.getType()).create(menu, inventory, title); }
    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> { U create(T menu, Inventory inventory, Component title); }
}
