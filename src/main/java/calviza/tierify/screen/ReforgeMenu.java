/*
 * A three-slot reforge menu plus the player inventory: slot 0 holds the base ingredient, slot 1
 * the item to reforge, and slot 2 a tier material. The screen's button triggers clickMenuButton on
 * the server. That method checks the three inputs, clears the item's tier, rolls a new one with
 * the material, consumes one base and one material, and plays the reforge sound. Items left in the
 * slots go back to the player when the menu closes.
 */
package calviza.tierify.screen;

import sybenor.tiered.api.*;

import calviza.tierify.Tierify;
import calviza.tierify.registry.*;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;

public class ReforgeMenu extends AbstractContainerMenu {
    private final SimpleContainer container = new SimpleContainer(3);

    public ReforgeMenu(int containerId, Inventory inventory) {
        super(MenuRegistry.REFORGE_MENU.get(), containerId);
        addSlot(new Slot(container, 0, 45, 47));
        addSlot(new Slot(container, 1, 80, 35));
        addSlot(new Slot(container, 2, 115, 47));
        // Menu slots 3–29 map inventory indices 9–35 (the main grid), and slots 30–38 map hotbar
        // indices 0–8. For example, row 1, column 2 is inventory index 20, drawn at x 44, y 102.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                addSlot(new Slot(inventory, 9 + row * 9 + column, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            addSlot(new Slot(inventory, column, 8 + column * 18, 142));
        }
    }

    @Override
    public boolean clickMenuButton(Player player, int id) {
        ItemStack base = container.getItem(0);
        ItemStack stack = container.getItem(1);
        ItemStack material = container.getItem(2);
        // A material counts if it carries any of the three reforge tier tags; an empty slot
        // carries none.
        boolean isMaterial = material.is(TieredItemTags.TIER_1_ITEM) || material.is(TieredItemTags.TIER_2_ITEM) || material.is(TieredItemTags.TIER_3_ITEM);
        // The button id is ignored, so every press attempts a reforge. Nothing is consumed unless
        // all four checks pass.
        if (stack.isEmpty() || !ModifierUtils.canReceiveTier(stack.getItem()) || !isMaterial
                || !Tierify.REFORGE_DATA_LOADER.isBaseIngredient(stack.getItem(), base)) {
            return false;
        }
        // The old tier is cleared before a new one is rolled with the material.
        ModifierUtils.removeItemStackAttribute(stack);
        ModifierUtils.setItemStackAttribute(player, stack, true, material);
        base.shrink(1);
        material.shrink(1);
        player.level().playSound(null, player.blockPosition(), SoundRegistry.REFORGE.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
        return true;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        // Returns the three input slots' items to the player, so closing the menu does not destroy
        // them.
        clearContainer(player, container);
    }
}
