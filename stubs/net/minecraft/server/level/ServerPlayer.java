// Stand-in for Minecraft's ServerPlayer: opening a menu also opens its screen.
package net.minecraft.server.level;
import java.util.OptionalInt;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
public class ServerPlayer extends Player {
    private int containerCounter;
    public ServerPlayer(Level level) { super(level); }
    @Override
    public OptionalInt openMenu(MenuProvider provider) {
        if (containerMenu != null) { containerMenu.removed(this); }
        // The counter grows without bound here; Minecraft's ServerPlayer cycles container ids from
        // 1 to 100.
        AbstractContainerMenu menu = provider.createMenu(++containerCounter, getInventory(), this);
        containerMenu = menu;
        Minecraft.getInstance().setScreen(MenuScreens.create(menu, getInventory(), provider.getDisplayName()));
        return OptionalInt.of(menu.containerId);
    }
}
