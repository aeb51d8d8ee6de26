// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public abstract class AbstractContainerMenu {
    private final List<Slot> slots = new ArrayList<>();
    private final MenuType<?> menuType;
    public final int containerId;
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }
    public MenuType<?> getType() { return menuType; }
    protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
    public Slot getSlot(int index) { return slots.get(index); }
    public boolean clickMenuButton(Player player, int id) { return false; }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);
    /**
     * Does nothing here; Minecraft's returns the stack the player carries.
     */
    public void removed(Player player) { }
    protected void clearContainer(Player player, SimpleContainer container) {
        for (int slot = 0; slot < container.getContainerSize(); slot++) { player.getInventory().placeItemBackInInventory(container.getItem(slot)); container.setItem(slot, ItemStack.EMPTY); }
    }
}
