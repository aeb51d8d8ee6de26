package calviza.tierify;

import static org.junit.jupiter.api.Assertions.*;

import host.TierifyHost;
import java.nio.file.*;
import java.util.*;
import calviza.tierify.config.TierifyConfigLoader;
import calviza.tierify.registry.SoundRegistry;
import calviza.tierify.screen.ReforgeMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;
import sybenor.tiered.api.*;

/**
 * Every test runs against the host started once in start(), so Tierify.CONFIG, the loaded tiers
 * and the client player carry over from test to test.
 */
class TierifyTest {
    private static final Minecraft MINECRAFT = Minecraft.getInstance();
    private final ServerPlayer player = new ServerPlayer(new Level());

    @BeforeAll
    static void start() {
        TierifyHost.start();
        // The stub GuiGraphics reads Minecraft.getInstance().player for tooltip lines, so this
        // must be set before any tooltip is rendered.
        MINECRAFT.player = TierifyHost.player;
    }

    static ItemStack tiered(Item item, String tier) {
        ItemStack stack = new ItemStack(item);
        ModifierUtils.setItemStackAttribute(Tierify.id(tier), stack);
        return stack;
    }

    @Test
    void brokenConfigFallsBackToDefaultsAndExcludedItemsGetNoTier() throws Exception {
        Path config = Path.of("run/config/tierify.json");
        // Files.writeString creates no directories, so run/config must already exist.
        Files.writeString(config, "{\"include_items\": null, \"exclude_items\": [\"minecraft:diamond_sword\"]}");
        Tierify.CONFIG = TierifyConfigLoader.load();
        assertNull(ModifierUtils.getAttributeID(TierifyHost.craft("minecraft:diamond_sword")));
        // A null include list is written back to the file as an empty list.
        assertTrue(Files.readString(config).contains("\"include_items\": []"));
        // Unparsable JSON must give the defaults and leave the file untouched.
        Files.writeString(config, "{");
        assertEquals(List.of(), (Tierify.CONFIG = TierifyConfigLoader.load()).exclude_items);
        assertEquals("{", Files.readString(config));
    }

    @Test
    void itemsRollTiersOfTheirFamilyAndQualityAndDurableTiersRaiseMaxDamageOnce() {
        Map.of(Items.DIAMOND_SWORD, "_melee_", Items.IRON_CHESTPLATE, "_armor_", Items.BOW, "_ranged_", Items.IRON_PICKAXE, "_tool_",
                Items.SHIELD, "_shield_", Items.ELYTRA, "_elytra_", Items.FISHING_ROD, "_fishing_")
                .forEach((item, family) -> assertTrue(ModifierUtils.getRandomAttributeIDFor(null, item, false).getPath().contains(family)));
        assertNull(ModifierUtils.getRandomAttributeIDFor(null, Items.STICK, true));
        // The roll keeps the family of the stack's current tier, even on a stick, and changes only
        // the quality.
        assertEquals(Tierify.id("legendary_fishing_1"), ModifierUtils.getRandomAttributeForQuality(List.of("LEGENDARY"), tiered(Items.STICK, "common_fishing_1"), false));

        ItemStack elytra = tiered(Items.ELYTRA, "legendary_elytra_1");
        // Applying the same tier again must not raise the maximum again: 648 is 432 × 1.5 applied
        // once.
        ModifierUtils.setItemStackAttribute(Tierify.id("legendary_elytra_1"), elytra);
        assertEquals(648, elytra.getMaxDamage());
        ModifierUtils.removeItemStackAttribute(elytra);
        assertEquals(432, elytra.getMaxDamage());
    }

    @Test
    void craftedItemsGetTiersWhoseBonusesWorkInTheirSlots() {
        assertNull(ModifierUtils.getAttributeID(TierifyHost.craft("minecraft:stick")));
        player.setItemSlot(EquipmentSlot.OFFHAND, TierifyHost.craft("minecraft:diamond_sword"));
        player.setItemSlot(EquipmentSlot.CHEST, tiered(Items.IRON_CHESTPLATE, "rare_armor_1"));
        player.setItemSlot(EquipmentSlot.MAINHAND, tiered(Items.DIAMOND_SWORD, "rare_melee_1"));
        // These sums hold only if the off-hand sword adds no attack damage, whatever tier crafting
        // gave it.
        assertEquals(List.of(3.0, 2.0, 0.0), List.of(player.getAttributeValue(Attributes.ATTACK_DAMAGE), player.getAttributeValue(Attributes.ARMOR),
                player.getAttributeValue(CustomEntityAttributes.DIG_SPEED)));
    }

    @Test
    void tooltipsShowTheStyledNameTierLinesAndBorderAndTheHeldNameFades() {
        List<Component> lines = new ArrayList<>(List.of(Component.empty(), Component.literal("When in Main Hand:"), Component.literal(" 7 Attack Damage")));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(tiered(Items.DIAMOND_SWORD, "rare_melee_1"), null, lines));
        assertEquals(List.of("Rare Diamond Sword", "When in Main Hand:", " 7 Attack Damage (+2)"), lines.stream().map(Component::getString).toList());
        ItemStack sword = tiered(Items.DIAMOND_SWORD, "legendary_melee_1");
        GuiGraphics graphics = new GuiGraphics();
        graphics.renderTooltip(MINECRAFT.font, sword, 20, 40);
        graphics.renderTooltip(MINECRAFT.font, new ItemStack(Items.STICK), 20, 40);
        // For mouse (20, 40) the stub positioner places the tooltip at (32, 28), and the border
        // fill starts 3 px up and left of that. The legendary tooltip records entries 0 to 6, so
        // entry 7 is the stick's vanilla tooltip.
        assertEquals(List.of("fill 29 25 30 51 ffffb000 ff8c5a00", "vanilla tooltip"), List.of(graphics.drawn.get(1), graphics.drawn.get(7)));

        TierifyHost.player.getInventory().setItem(0, sword);
        // The expected alpha of 0x80 below depends on this tick count.
        for (int tick = 0; tick < 36; tick++) {
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        }
        assertTrue(NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Pre(VanillaGuiLayers.SELECTED_ITEM_NAME, graphics)).isCanceled());
        // x 174 is (427 - 13 × 6) / 2 rounded down, which centres the 13-letter name on the 427 px
        // GUI. y 181 is 240 - 59.
        assertEquals("text Diamond Sword 174 181 80ffffff", graphics.drawn.get(graphics.drawn.size() - 1));
    }

    @Test
    void tabsSwitchScreensKeepingTheCursorAndReforgeRollsFromTheMaterialsTier() {
        ServerPlayer client = TierifyHost.player;
        client.openMenu(new SimpleMenuProvider((id, inventory, owner) -> new AnvilMenu(id, inventory), Component.literal("Anvil")));
        GuiGraphics graphics = new GuiGraphics();
        MINECRAFT.screen.renderWithTooltip(graphics, 155, 20, 0.0F);
        assertTrue(graphics.drawn.containsAll(List.of("blit tiered:textures/gui/reforge_tab_icon.png 155 15", "tooltip Reforge")));
        // The stub setScreen moves the cursor to (427, 240), so finding (310, 40) afterwards shows
        // that the tab switch restores the cursor.
        GLFW.glfwSetCursorPos(MINECRAFT.getWindow().getWindow(), 310, 40);
        assertTrue(NeoForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(MINECRAFT.screen, 155, 20)).isCanceled());

        ReforgeMenu menu = (ReforgeMenu) client.containerMenu;
        ItemStack sword = tiered(Items.DIAMOND_SWORD, "common_melee_1");
        ItemStack material = new ItemStack(BuiltInRegistries.ITEM.get(Tierify.id("tier_3_material")), 2);
        menu.getSlot(1).set(sword);
        menu.getSlot(2).set(material);
        // Sticks must leave the tier unchanged. Only diamonds reforge it, and the legendary result
        // follows from the tier 3 material.
        for (Item base : List.of(Items.STICK, Items.DIAMOND)) {
            assertEquals(Tierify.id("common_melee_1"), ModifierUtils.getAttributeID(sword));
            // Each pass gets a fresh base stack, so the count checked below belongs to the
            // diamonds.
            menu.getSlot(0).set(new ItemStack(base, 2));
            MINECRAFT.screen.mouseClicked(190, 100, 0);
        }
        assertEquals(Tierify.id("legendary_melee_1"), ModifierUtils.getAttributeID(sword));
        // Both counts are 1, which shows that the stick attempt used nothing and the diamond
        // reforge used one of each.
        assertEquals(List.of(1, 1, SoundRegistry.REFORGE.get()), List.of(menu.getSlot(0).getItem().getCount(), material.getCount(), client.level().playedSounds.get(0)));
        MINECRAFT.screen.mouseClicked(130, 25, 0);
        assertEquals(List.of(310.0, 40.0), List.of(MINECRAFT.mouseHandler.xpos(), MINECRAFT.mouseHandler.ypos()));
        assertInstanceOf(AnvilMenu.class, client.containerMenu);
    }

    @Test
    void startRegistersTheMaterialsInTheIngredientsTab() {
        // Only entries added by this second post are collected, and they must be exactly the three
        // materials.
        BuildCreativeModeTabContentsEvent tab = TierifyHost.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.INGREDIENTS));
        assertEquals(List.of(true, true, true), tab.getEntries().stream().map(item -> item.getDescriptionId().endsWith("_material")).toList());
    }

    @Test
    void reloadReplacesTiersAndLoginSendsThemToThePlayer(@TempDir Path pack) throws Exception {
        Files.createDirectories(pack.resolve("data/test/item_attributes"));
        Files.writeString(pack.resolve("data/test/item_attributes/a.json"), "{\"id\": \"test:rare_melee_9\"}");
        TierifyHost.reload(pack);
        // Reload replaces the tiers instead of merging them, so only the pack's single tier
        // remains.
        assertEquals(Set.of(ResourceLocation.parse("test:rare_melee_9")), Tierify.ATTRIBUTE_DATA_LOADER.getItemAttributes().keySet());
        // Restores the real tiers for the other tests.
        TierifyHost.reload(TierifyHost.RESOURCES);
        var server = Tierify.ATTRIBUTE_DATA_LOADER.getItemAttributes();
        // A non-null player makes this a login sync; reload's own sync passes null.
        NeoForge.EVENT_BUS.post(new OnDatapackSyncEvent(List.of(), TierifyHost.player));
        // The client must get a new map with the same keys, not the server's instance.
        assertNotSame(server, Tierify.ATTRIBUTE_DATA_LOADER.getItemAttributes());
        assertEquals(server.keySet(), Tierify.ATTRIBUTE_DATA_LOADER.getItemAttributes().keySet());
    }
}
