// Stand-in for Minecraft's AnvilMenu.
package net.minecraft.world.inventory;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
public class AnvilMenu extends AbstractContainerMenu {
    /**
     * Adds no slots and ignores the inventory, unlike Minecraft's anvil with its input and result
     * slots.
     */
    public AnvilMenu(int containerId, Inventory inventory) { super(MenuType.ANVIL, containerId); }
    public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
    public boolean stillValid(Player player) { return true; }
}
