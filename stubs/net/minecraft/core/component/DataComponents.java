// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;
public class DataComponents {
    public static final DataComponentType<Integer> MAX_DAMAGE = DataComponentType.<Integer>builder().build();
    public static final DataComponentType<Integer> DAMAGE = DataComponentType.<Integer>builder().build();
}
