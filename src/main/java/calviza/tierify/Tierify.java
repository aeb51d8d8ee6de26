/*
 * Entry point of the mod. The constructor registers deferred registries and mod-bus listeners for
 * payloads, common setup, creative tab contents and entity attribute modification. It then adds
 * game-bus listeners for data reloads and two event handler objects. Common setup later swaps the
 * default configs for loaded ones on the main thread. The three data loaders are static, so the
 * same instances serve server data reloads here, and the tooltip border loader also serves client
 * resource reloads.
 */
package calviza.tierify;

import com.mojang.logging.LogUtils;

import sybenor.tiered.api.CustomEntityAttributes;
import sybenor.tiered.api.TieredItemTags;

import calviza.tierify.config.ClientConfig;
import calviza.tierify.config.CommonConfig;
import calviza.tierify.config.TierifyConfigLoader;
import calviza.tierify.data.AttributeDataLoader;
import calviza.tierify.data.ReforgeDataLoader;
import calviza.tierify.data.TooltipBorderLoader;
import calviza.tierify.forge.TierifyForgeEvents;
import calviza.tierify.forge.TierifyModEvents;
import calviza.tierify.forge.TierifySyncEvents;
import calviza.tierify.network.TierifyNetwork;
import calviza.tierify.registry.ItemRegistry;
import calviza.tierify.registry.LootModifierRegistry;
import calviza.tierify.registry.MenuRegistry;
import calviza.tierify.registry.SoundRegistry;
import calviza.tierify.registry.TierifyComponents;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.slf4j.Logger;

@Mod(Tierify.MODID)
public class Tierify {
    /**
     * Namespace used by id() and by resource locations elsewhere. It differs from the class name,
     * so identifiers live under "tiered".
     */
    public static final String MODID = "tiered";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Nine identifiers, slot_modifier_0 through slot_modifier_8, all built through id() so they
     * share the mod namespace.
     */
    public static final ResourceLocation[] MODIFIERS = {
            id("slot_modifier_0"),
            id("slot_modifier_1"),
            id("slot_modifier_2"),
            id("slot_modifier_3"),
            id("slot_modifier_4"),
            id("slot_modifier_5"),
            id("slot_modifier_6"),
            id("slot_modifier_7"),
            id("slot_modifier_8")
    };
    /**
     * Defaults are assigned here so code that reads the configs before common setup finishes still
     * gets a usable object. commonSetup replaces both, so callers should read the field each time
     * rather than keep the instance.
     */
    public static CommonConfig CONFIG = new CommonConfig();
    public static ClientConfig CLIENT_CONFIG = new ClientConfig();
    /**
     * Captured once at class initialisation and never rechecked.
     */
    public static final boolean IS_LEVELZ_LOADED = ModList.get().isLoaded("levelz");
    public static final boolean IS_TOOLTIP_OVERHAUL_LOADED = ModList.get().isLoaded("tooltipoverhaul");
    public static final AttributeDataLoader ATTRIBUTE_DATA_LOADER = new AttributeDataLoader();
    public static final ReforgeDataLoader REFORGE_DATA_LOADER = new ReforgeDataLoader();
    public static final TooltipBorderLoader TOOLTIP_BORDER_LOADER = new TooltipBorderLoader();

    public Tierify(IEventBus modEventBus) {
        ItemRegistry.ITEMS.register(modEventBus);
        MenuRegistry.MENUS.register(modEventBus);
        SoundRegistry.SOUND_EVENTS.register(modEventBus);
        LootModifierRegistry.LOOT_MODIFIERS.register(modEventBus);
        CustomEntityAttributes.ATTRIBUTES.register(modEventBus);
        TierifyComponents.COMPONENTS.register(modEventBus);

        modEventBus.addListener(TierifyNetwork::registerPayloads);
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::buildCreativeTabContents);
        modEventBus.addListener(TierifyModEvents::onEntityAttributeModification);

        // Reload listeners and the two handler objects go on the game bus rather than the mod bus,
        // because those events fire there.
        NeoForge.EVENT_BUS.addListener(this::addReloadListeners);
        NeoForge.EVENT_BUS.register(new TierifyForgeEvents());
        NeoForge.EVENT_BUS.register(new TierifySyncEvents());
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the body to the main thread, so config loading and tag and attribute
        // init run there instead of in parallel setup.
        event.enqueueWork(() -> {
            CONFIG = TierifyConfigLoader.load();
            CLIENT_CONFIG = new ClientConfig();
            TieredItemTags.init();
            CustomEntityAttributes.init();
            LOGGER.info("Tierify Reforged bootstrap complete");
        });
    }

    private void buildCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
        ItemRegistry.addCreativeTabEntries(event);
    }

    /**
     * Runs on each data reload and adds the same loader instances every time, so their fields
     * persist across reloads.
     */
    private void addReloadListeners(AddReloadListenerEvent event) {
        event.addListener(ATTRIBUTE_DATA_LOADER);
        event.addListener(REFORGE_DATA_LOADER);
        event.addListener(TOOLTIP_BORDER_LOADER);
    }

    /**
     * Builds a location in this mod's namespace, e.g. id("slot_modifier_0") gives
     * tiered:slot_modifier_0.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }
}
