// The stand-in host's start: loads the mod as NeoForge would over src/main/resources, then crafts each item id given.
package host;
import calviza.tierify.Tierify;
import calviza.tierify.client.TierifyClient;
import com.google.gson.*;
import java.nio.file.Path;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.*;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import sybenor.tiered.api.ModifierUtils;
public class TierifyHost {
    public static final Path RESOURCES = Path.of("src/main/resources");
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static ServerPlayer player;
    private static List<PreparableReloadListener> clientListeners;
    public static void main(String[] args) {
        start();
        for (String id : args) {
            ItemStack stack = craft(id);
            System.out.println(id + ": tier " + ModifierUtils.getAttributeID(stack) + ", max damage " + stack.getMaxDamage());
            stack.getTooltipLines(player).forEach(line -> System.out.println("    " + line.getString()));
        }
    }
    public static void start() {
        FMLPaths.loadAbsolutePaths(Path.of("run"));
        Items.STICK.builtInRegistryHolder(); // loads vanilla's items, as the game's bootstrap does
        new Tierify(MOD_BUS);
        for (Class<?> subscriber : List.of(TierifyClient.class, TierifyClient.ForgeScreens.class)) {
            (subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : NeoForge.EVENT_BUS).register(subscriber);
        }
        List.of(new RegisterEvent(), new RegisterPayloadHandlersEvent(), new FMLCommonSetupEvent(), new EntityAttributeModificationEvent(),
                new BuildCreativeModeTabContentsEvent(CreativeModeTabs.INGREDIENTS), new RegisterMenuScreensEvent()).forEach(MOD_BUS::post);
        clientListeners = MOD_BUS.post(new RegisterClientReloadListenersEvent()).getListeners();
        player = new ServerPlayer(new Level());
        reload(RESOURCES);
        NeoForge.EVENT_BUS.post(new OnDatapackSyncEvent(List.of(player), player));
    }
    // A /reload: tags and server listeners over data/, lang and client listeners over assets/, then the sync.
    public static void reload(Path resources) {
        ResourceManager data = () -> resources.resolve("data");
        // Each tag value here must be a plain item id string; Minecraft's tag loader also takes
        // #tag references, optional entries and the replace flag.
        listener("tags/item", (id, json) -> BuiltInRegistries.ITEM.tags.put(ItemTags.create(id), new HashSet<>(json.getAsJsonObject().getAsJsonArray("values")
                .asList().stream().map(value -> BuiltInRegistries.ITEM.get(ResourceLocation.parse(value.getAsString()))).toList()))).reload(data);
        NeoForge.EVENT_BUS.post(new AddReloadListenerEvent()).getListeners().forEach(listener -> listener.reload(data));
        ResourceManager assets = () -> resources.resolve("assets");
        listener("lang", (id, json) -> Language.inject(new Gson().fromJson(json, Map.class))).reload(assets);
        clientListeners.forEach(listener -> listener.reload(assets));
        NeoForge.EVENT_BUS.post(new OnDatapackSyncEvent(List.of(player), null));
    }
    public static ItemStack craft(String id) {
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)));
        NeoForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, stack));
        return stack;
    }
    private static SimpleJsonResourceReloadListener listener(String directory, BiConsumer<ResourceLocation, JsonElement> reader) {
        return new SimpleJsonResourceReloadListener(new Gson(), directory) {
            protected void apply(Map<ResourceLocation, JsonElement> files, ResourceManager resourceManager, ProfilerFiller profiler) { files.forEach(reader); }
        };
    }
}
