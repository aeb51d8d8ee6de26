// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
public class Inventory extends SimpleContainer {
    public int selected;
    public Inventory() { super(36); }
    public ItemStack getSelected() { return getItem(selected); }
    /**
     * Puts the stack whole into the first empty slot, with no merging, and loses it if no slot is
     * free; Minecraft merges it and drops what is left.
     */
    public void placeItemBackInInventory(ItemStack stack) { for (int slot = 0; slot < getContainerSize(); slot++) { if (getItem(slot).isEmpty()) { setItem(slot, stack); return; } } }
}
