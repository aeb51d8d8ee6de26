// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public abstract class Player {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Inventory inventory = new Inventory();
    private final Level level;
    public AbstractContainerMenu containerMenu;
    protected Player(Level level) { this.level = level; }
    public Level level() { return level; }
    /**
     * Always the origin here.
     */
    public BlockPos blockPosition() { return BlockPos.ZERO; }
    public Inventory getInventory() { return inventory; }
    /**
     * Opens nothing and always returns empty, unlike Minecraft's, which opens the menu and gives
     * its container id on the server.
     */
    public OptionalInt openMenu(MenuProvider provider) { return OptionalInt.empty(); }
    // The default, plus what the equipment adds in its slot, times the multiplying bonuses, as the game combines them.
    public double getAttributeValue(Holder<Attribute> holder) {
        Attribute attribute = holder.value();
        if (!EntityType.PLAYER.defaultAttributes.contains(attribute)) {
            throw new IllegalArgumentException("Players have no " + attribute.getDescriptionId());
        }
        double[] sums = new double[3];
        equipment.forEach((slot, stack) -> stack.getAttributeModifiers().modifiers().stream()
                .filter(entry -> entry.attribute().value() == attribute && entry.slot().test(slot))
                .forEach(entry -> sums[entry.modifier().operation().ordinal()] += entry.modifier().amount()));
        return attribute.sanitizeValue((attribute.getDefaultValue() + sums[0]) * (1 + sums[1]) * (1 + sums[2]));
    }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
        if (slot == EquipmentSlot.MAINHAND) {
            inventory.setItem(inventory.selected, stack);
        }
    }
}
