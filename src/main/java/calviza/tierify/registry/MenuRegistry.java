/*
 * Registers the reforge menu type, built from ReforgeMenu's two-argument constructor.
 */
package calviza.tierify.registry;

import calviza.tierify.Tierify;
import calviza.tierify.screen.ReforgeMenu;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.*;

public final class MenuRegistry {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(BuiltInRegistries.MENU, Tierify.MODID);
    /**
     * ReforgeMenu's constructor reads this holder, so it must be registered before any reforge
     * menu is built.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<ReforgeMenu>> REFORGE_MENU =
            MENUS.register("reforge", () -> new MenuType<>(ReforgeMenu::new, FeatureFlags.DEFAULT_FLAGS));

    private MenuRegistry() {
    }
}
