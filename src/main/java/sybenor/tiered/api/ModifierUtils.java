/*
 * Rolls, applies and removes tier attributes on item stacks, using the attribute entries from
 * Tierify.ATTRIBUTE_DATA_LOADER as candidates. An item qualifies for an attribute if the
 * attribute's own validity check accepts it, if the attribute id path holds a family segment such
 * as "_melee_" or "_armor_" that fits the item's class or tags, or, for config-included items, if
 * keywords in the item's registry path point to that family. The roll methods gather matching ids
 * into lists of ids and weights and hand them to pickWeighted. Applying an id writes the tier,
 * border, roll-modifier and durable components and rescales max damage. Removal clears those
 * components and restores the base max damage.
 */
package sybenor.tiered.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import calviza.tierify.Tierify;
import calviza.tierify.compat.ItemBordersCompat;
import calviza.tierify.component.DurableModifierData;
import calviza.tierify.component.RollModifiersData;
import calviza.tierify.component.TierData;
import calviza.tierify.core.TierifyCoreHooks;
import calviza.tierify.registry.TierifyComponents;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;

public class ModifierUtils {

    /**
     * One unseeded Random shared by every roll in pickWeighted.
     */
    private static final Random RANDOM = new Random();
    /**
     * Tag keys in the "c" namespace; the vanilla ones below use the default namespace.
     * canReceiveTier and matchesFallbackFamily both read them.
     */
    private static final TagKey<Item> TAG_COMMON_TOOLS = commonTag("tools");
    private static final TagKey<Item> TAG_COMMON_ARMORS = commonTag("armors");
    private static final TagKey<Item> TAG_COMMON_WEAPONS = commonTag("weapons");
    private static final TagKey<Item> TAG_VANILLA_SWORDS = vanillaTag("swords");
    private static final TagKey<Item> TAG_VANILLA_AXES = vanillaTag("axes");
    private static final TagKey<Item> TAG_VANILLA_PICKAXES = vanillaTag("pickaxes");
    private static final TagKey<Item> TAG_VANILLA_SHOVELS = vanillaTag("shovels");
    private static final TagKey<Item> TAG_VANILLA_HOES = vanillaTag("hoes");

    private ModifierUtils() {
    }

    private static TagKey<Item> commonTag(String path) {
        return ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", path));
    }

    private static TagKey<Item> vanillaTag(String path) {
        return ItemTags.create(ResourceLocation.withDefaultNamespace(path));
    }

    /**
     * Returns null for excluded items or when no candidate matches. With ignoreChances each weight
     * gets +1, so weight-0 entries can be drawn: weights 0 and 5 become 1 and 6. Without it,
     * entries of weight 0 or less are left out.
     */
    public static ResourceLocation getRandomAttributeIDFor(Player player, Item item, boolean ignoreChances) {
        if (isExcludedItem(item)) {
            return null;
        }

        boolean forceIncluded = isIncludedItem(item);
        List<ResourceLocation> list = new ArrayList<>();
        List<Integer> weights = new ArrayList<>();
        for (var entry : Tierify.ATTRIBUTE_DATA_LOADER.getItemAttributes().entrySet()) {
            PotentialAttribute attribute = entry.getValue();
            // Validity check first, then the family fallback read from the attribute key's path.
            boolean matches = attribute.isValid(item) || matchesFallbackFamily(entry.getKey(), item);
            // The keyword fallback runs only for items the config lists as included, and only when
            // both earlier checks fail.
            if (!matches && forceIncluded) {
                matches = matchesIncludedFallback(entry.getKey(), item);
            }
            if (matches && (attribute.getWeight() > 0 || ignoreChances)) {
                // skip unparsable ids so weights stay aligned with their ids
                ResourceLocation id = ResourceLocation.tryParse(attribute.getID());
                if (id != null) {
                    list.add(id);
                    weights.add(ignoreChances ? attribute.getWeight() + 1 : attribute.getWeight());
                }
            }
        }

        return pickWeighted(list, weights);
    }

    public static boolean isExcludedItem(Item item) {
        return Tierify.CONFIG.isExcluded(BuiltInRegistries.ITEM.getKey(item));
    }

    public static boolean isIncludedItem(Item item) {
        return Tierify.CONFIG.isIncluded(BuiltInRegistries.ITEM.getKey(item));
    }

    /**
     * Matches the lowercased quality as a substring of the whole id string, namespace included. It
     * applies no exclusion check and no weights, and needs a strict isValid match with no family
     * fallback.
     */
    public static List<ResourceLocation> getAttributeIDsForQuality(String quality, Item item) {
        List<ResourceLocation> list = new ArrayList<>();

        for (var entry : Tierify.ATTRIBUTE_DATA_LOADER.getItemAttributes().entrySet()) {
            if (entry.getValue().isValid(item) && entry.getKey().toString().contains(quality.toLowerCase())) {
                list.add(entry.getKey());
            }
        }

        return list;
    }

    /**
     * Same matching as getRandomAttributeIDFor, then keeps only keys whose full string contains
     * any of the qualities. It adds the entry key itself rather than a parsed attribute.getID(),
     * so no entries are dropped for unparsable ids.
     */
    public static ResourceLocation getRandomAttributeForQuality(List<String> qualities, Item item, boolean ignoreChances) {
        if (isExcludedItem(item)) {
            return null;
        }

        boolean forceIncluded = isIncludedItem(item);
        List<ResourceLocation> list = new ArrayList<>();
        List<Integer> weights = new ArrayList<>();
        for (var entry : Tierify.ATTRIBUTE_DATA_LOADER.getItemAttributes().entrySet()) {
            PotentialAttribute attribute = entry.getValue();
            boolean matches = attribute.isValid(item) || matchesFallbackFamily(entry.getKey(), item);
            if (!matches && forceIncluded) {
                matches = matchesIncludedFallback(entry.getKey(), item);
            }
            if (!matches) {
                continue;
            }

            boolean qualityMatch = qualities.stream().anyMatch(q -> entry.getKey().toString().contains(q.toLowerCase()));
            if (qualityMatch && (attribute.getWeight() > 0 || ignoreChances)) {
                list.add(entry.getKey());
                weights.add(ignoreChances ? attribute.getWeight() + 1 : attribute.getWeight());
            }
        }

        return pickWeighted(list, weights);
    }

    /**
     * Checks run in order: null or excluded gives false, then config-included gives true, then the
     * common and vanilla tags, then known item classes. Last comes any item whose default instance
     * is Equipable.
     */
    public static boolean canReceiveTier(Item item) {
        if (item == null || isExcludedItem(item)) {
            return false;
        }
        if (isIncludedItem(item)) {
            return true;
        }
        var holder = item.builtInRegistryHolder();
        if (holder.is(TAG_COMMON_TOOLS) || holder.is(TAG_COMMON_ARMORS) || holder.is(TAG_COMMON_WEAPONS)
                || holder.is(TAG_VANILLA_SWORDS) || holder.is(TAG_VANILLA_AXES)
                || holder.is(TAG_VANILLA_PICKAXES) || holder.is(TAG_VANILLA_SHOVELS)
                || holder.is(TAG_VANILLA_HOES)) {
            return true;
        }

        if (item instanceof ArmorItem || item instanceof SwordItem || item instanceof TridentItem
                || item instanceof BowItem || item instanceof CrossbowItem || item instanceof DiggerItem
                || item instanceof ShieldItem || item instanceof ElytraItem || item instanceof FishingRodItem) {
            return true;
        }

        return Equipable.get(item.getDefaultInstance()) != null;
    }

    /**
     * Tries the item-based quality roll first. If that finds nothing, it falls back to the stack's
     * current tier and draws from attributes of the same family, so it returns null for an
     * untiered stack. In this fallback, candidates are not checked against the item at all.
     */
    public static ResourceLocation getRandomAttributeForQuality(List<String> qualities, ItemStack stack, boolean ignoreChances) {
        if (isExcludedItem(stack.getItem())) {
            return null;
        }
        ResourceLocation direct = getRandomAttributeForQuality(qualities, stack.getItem(), ignoreChances);
        if (direct != null) {
            return direct;
        }

        ResourceLocation currentAttribute = getAttributeID(stack);
        if (currentAttribute == null) {
            return null;
        }
        // Family is the second underscore segment of the current tier path, for example
        // "rare_melee_sharp" gives "melee".
        String family = extractFamily(currentAttribute.getPath());
        if (family == null) {
            return null;
        }

        List<ResourceLocation> list = new ArrayList<>();
        List<Integer> weights = new ArrayList<>();
        for (var entry : Tierify.ATTRIBUTE_DATA_LOADER.getItemAttributes().entrySet()) {
            PotentialAttribute attribute = entry.getValue();
            String candidatePath = entry.getKey().getPath();
            boolean qualityMatch = qualities.stream().anyMatch(q -> candidatePath.contains(q.toLowerCase()));
            // Qualities are matched against the path only here, not the full id. The family needs
            // underscores on both sides, so "_melee_" matches "rare_melee_sharp" but not
            // "melee_x".
            if (qualityMatch && candidatePath.contains("_" + family + "_") && (attribute.getWeight() > 0 || ignoreChances)) {
                list.add(entry.getKey());
                weights.add(ignoreChances ? attribute.getWeight() + 1 : attribute.getWeight());
            }
        }
        return pickWeighted(list, weights);
    }

    /**
     * No-op for a null id, an empty stack, an excluded item or an id with no loaded attribute.
     * Only the first "tiered:generic.durable" template with a modifier is stored.
     */
    public static void setItemStackAttribute(ResourceLocation attributeID, ItemStack itemStack) {
        if (attributeID == null || itemStack.isEmpty() || isExcludedItem(itemStack.getItem())) {
            return;
        }

        PotentialAttribute attribute = Tierify.ATTRIBUTE_DATA_LOADER.getItemAttributes().get(attributeID);
        if (attribute == null) {
            return;
        }

        // The old durable modifier is dropped and max damage reset before the new tier is written.
        // Without this, a previous tier's durability scaling would stay when the new attribute has
        // none.
        itemStack.remove(TierifyComponents.DURABLE_MODIFIER.get());
        resetTieredMaxDamage(itemStack);
        itemStack.set(TierifyComponents.TIER_DATA.get(), new TierData(attributeID));
        // A border is added only when the compat lookup returns a non-blank color.
        String borderColor = ItemBordersCompat.getColorForIdentifier(attributeID);
        if (borderColor != null && !borderColor.isBlank()) {
            ItemBordersCompat.addBorder(itemStack, borderColor);
        }
        if (attribute.getNbtValues() != null && !attribute.getNbtValues().isEmpty()) {
            // Values are converted with String.valueOf into a LinkedHashMap, so entries keep the
            // source map's iteration order.
            Map<String, String> values = new LinkedHashMap<>();
            attribute.getNbtValues().forEach((key, value) -> values.put(key, String.valueOf(value)));
            itemStack.set(TierifyComponents.ROLL_MODIFIERS.get(), new RollModifiersData(values));
        }
        for (AttributeTemplate template : attribute.getAttributes()) {
            if ("tiered:generic.durable".equals(template.getAttributeTypeID()) && template.getEntityAttributeModifier() != null) {
                var modifier = template.getEntityAttributeModifier();
                itemStack.set(TierifyComponents.DURABLE_MODIFIER.get(), new DurableModifierData(modifier.operation().name(), modifier.amount()));
                // Runs after DURABLE_MODIFIER is set because TierifyCoreHooks computes the new max
                // damage from the stack.
                applyTieredMaxDamage(itemStack);
                break;
            }
        }
    }

    /**
     * The source-item path is used only when ignoreChances is true and a source is given. Tier
     * tags are checked 1, then 2, then 3, and the first match picks the quality list. Unlike the
     * plain roll, the quality roll here also overwrites a stack that already has a tier. If no tag
     * matches or no id is found, it falls back to the plain roll.
     */
    public static void setItemStackAttribute(Player player, ItemStack itemStack, boolean ignoreChances, ItemStack sourceItem) {
        if (!ignoreChances || sourceItem == null) {
            setItemStackAttribute(player, itemStack, ignoreChances);
            return;
        }

        List<String> qualities = null;
        if (sourceItem.is(TieredItemTags.TIER_1_ITEM)) {
            qualities = Tierify.CONFIG.tier_1_qualities;
        } else if (sourceItem.is(TieredItemTags.TIER_2_ITEM)) {
            qualities = Tierify.CONFIG.tier_2_qualities;
        } else if (sourceItem.is(TieredItemTags.TIER_3_ITEM)) {
            qualities = Tierify.CONFIG.tier_3_qualities;
        }

        if (qualities != null) {
            ResourceLocation id = getRandomAttributeForQuality(qualities, itemStack, ignoreChances);
            if (id != null) {
                setItemStackAttribute(id, itemStack);
                return;
            }
        }

        setItemStackAttribute(player, itemStack, ignoreChances);
    }

    /**
     * Rolls only for stacks with no tier yet. A null roll result makes the setter do nothing.
     */
    public static void setItemStackAttribute(Player player, ItemStack itemStack, boolean ignoreChances) {
        if (getAttributeID(itemStack) == null) {
            ResourceLocation id = getRandomAttributeIDFor(player, itemStack.getItem(), ignoreChances);
            setItemStackAttribute(id, itemStack);
        }
    }

    /**
     * Clears all four tier components, then restores max damage to the item's default value and
     * clamps damage to fit.
     */
    public static void removeItemStackAttribute(ItemStack itemStack) {
        itemStack.remove(TierifyComponents.TIER_DATA.get());
        itemStack.remove(TierifyComponents.BORDER_COLOR.get());
        itemStack.remove(TierifyComponents.DURABLE_MODIFIER.get());
        itemStack.remove(TierifyComponents.ROLL_MODIFIERS.get());
        resetTieredMaxDamage(itemStack);
    }

    public static ResourceLocation getAttributeID(ItemStack itemStack) {
        TierData tierData = itemStack.get(TierifyComponents.TIER_DATA.get());
        return tierData != null ? tierData.tier() : null;
    }

    /**
     * Returns whether {@param slot} is a preferred slot for {@param itemStack}.
     * Equipable items prefer their own equipment slot; other items prefer the main hand or offhand.
     *
     * @param itemStack the {@link ItemStack} to be checked
     * @param slot      the {@link EquipmentSlot} which we want to equip with an item
     * @return {@code true} if this item can be placed inside the {@param slot}
     */
    public static boolean isPreferredEquipmentSlot(ItemStack itemStack, EquipmentSlot slot) {
        if (itemStack.isEmpty()) {
            return false;
        }
        Equipable equipable = Equipable.get(itemStack);
        if (equipable != null) {
            return equipable.getEquipmentSlot() == slot;
        } else {
            // The second clause requires a hand slot, and the first clause holds for any hand
            // slot. So the result is true exactly for MAINHAND or OFFHAND, whatever the tag.
            return (itemStack.is(TieredItemTags.MAIN_OFFHAND_ITEM) || slot == EquipmentSlot.MAINHAND || slot == EquipmentSlot.OFFHAND)
                    && (slot == EquipmentSlot.MAINHAND || slot == EquipmentSlot.OFFHAND);
        }
    }

    /**
     * Returns null for an empty list. The weights list must be parallel to the list of ids, and
     * negative weights count as 0. Example with weights [3, 0, 2]: the total is 5, and nextInt(5)
     * gives 0 to 2, which pick index 0, or 3 to 4, which pick index 2. A weight of 0 is then never
     * chosen.
     */
    private static ResourceLocation pickWeighted(List<ResourceLocation> list, List<Integer> weights) {
        if (list.isEmpty()) {
            return null;
        }
        int totalWeight = 0;
        for (Integer weight : weights) {
            totalWeight += Math.max(weight, 0);
        }
        // no positive weights: pick uniformly
        if (totalWeight <= 0) {
            return list.get(RANDOM.nextInt(list.size()));
        }

        int randomValue = RANDOM.nextInt(totalWeight);
        for (int i = 0; i < list.size(); i++) {
            randomValue -= Math.max(weights.get(i), 0);
            if (randomValue < 0) {
                return list.get(i);
            }
        }
        // Reached only if the loop ends without randomValue going negative. It returns the last
        // id.
        return list.get(list.size() - 1);
    }

    /**
     * Needs at least three segments: "rare_melee" gives null and "a_b_c_d" gives "b".
     */
    private static String extractFamily(String path) {
        String[] parts = path.split("_");
        return parts.length >= 3 ? parts[1] : null;
    }

    /**
     * The first matching category wins, so order matters. Armor is checked before melee, and melee
     * before tool. An item in both the weapons and the axes tags counts as melee only, and
     * tridents count as melee.
     */
    private static boolean matchesFallbackFamily(ResourceLocation id, Item item) {
        String path = id.getPath();
        var holder = item.builtInRegistryHolder();
        if (item instanceof ArmorItem || holder.is(TAG_COMMON_ARMORS)) {
            return path.contains("_armor_");
        }
        if (item instanceof SwordItem || item instanceof TridentItem || holder.is(TAG_VANILLA_SWORDS) || holder.is(TAG_COMMON_WEAPONS)) {
            return path.contains("_melee_");
        }
        if (item instanceof BowItem || item instanceof CrossbowItem) {
            return path.contains("_ranged_");
        }
        if (item instanceof FishingRodItem) {
            return path.contains("_fishing_");
        }
        if (item instanceof ShieldItem) {
            return path.contains("_shield_");
        }
        if (item instanceof ElytraItem) {
            return path.contains("_elytra_");
        }
        if (item instanceof DiggerItem || holder.is(TAG_COMMON_TOOLS) || holder.is(TAG_VANILLA_AXES)
                || holder.is(TAG_VANILLA_PICKAXES) || holder.is(TAG_VANILLA_SHOVELS) || holder.is(TAG_VANILLA_HOES)) {
            return path.contains("_tool_");
        }
        return false;
    }

    /**
     * Guesses a family from keywords in the item's registry path. A missing key gives an empty
     * path, which skips straight to the Equipable check. Order decides overlaps: "crossbow"
     * already hits "bow", and "pickaxe" is caught by the tool line before the axe branch.
     */
    private static boolean matchesIncludedFallback(ResourceLocation attributeId, Item item) {
        String attrPath = attributeId.getPath();
        ResourceLocation itemId = BuiltInRegistries.ITEM.getKey(item);
        String itemPath = itemId != null ? itemId.getPath() : "";

        if (containsAny(itemPath, "sword", "dagger", "mace", "spear", "knife", "blade", "scythe", "katana", "rapier", "claymore")) {
            return attrPath.contains("_melee_");
        }
        if (containsAny(itemPath, "bow", "crossbow", "gun", "rifle", "pistol", "musket")) {
            return attrPath.contains("_ranged_");
        }
        if (containsAny(itemPath, "pickaxe", "shovel", "hoe", "hammer", "excavator", "drill", "saw")) {
            return attrPath.contains("_tool_");
        }
        // A plain axe accepts tool or melee attributes. Names with "battle", "war", "combat" or
        // "weapon" accept melee only; "war_axe", for example, gives melee.
        if (itemPath.contains("axe") && !itemPath.contains("pickaxe")) {
            if (containsAny(itemPath, "battle", "war", "combat", "weapon")) {
                return attrPath.contains("_melee_");
            }
            return attrPath.contains("_tool_") || attrPath.contains("_melee_");
        }
        if (containsAny(itemPath, "helmet", "chestplate", "leggings", "boots", "armor", "cap", "tunic", "pants")) {
            return attrPath.contains("_armor_");
        }
        if (containsAny(itemPath, "shield")) {
            return attrPath.contains("_shield_");
        }
        if (containsAny(itemPath, "elytra", "glider", "wings")) {
            return attrPath.contains("_elytra_");
        }
        if (containsAny(itemPath, "fishing", "rod")) {
            return attrPath.contains("_fishing_");
        }

        // Last resort for items whose names match no keyword: the equipment slot of the default
        // instance picks the family, and other slots give false.
        Equipable equipable = Equipable.get(item.getDefaultInstance());
        if (equipable != null) {
            return switch (equipable.getEquipmentSlot()) {
                case HEAD, CHEST, LEGS, FEET -> attrPath.contains("_armor_");
                case OFFHAND -> attrPath.contains("_shield_") || attrPath.contains("_melee_");
                case MAINHAND -> attrPath.contains("_melee_") || attrPath.contains("_tool_") || attrPath.contains("_ranged_");
                default -> false;
            };
        }

        return false;
    }

    /**
     * Plain substring test, case-sensitive, that returns on the first hit.
     */
    private static boolean containsAny(String haystack, String... needles) {
        for (String needle : needles) {
            if (haystack.contains(needle)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scales from the item's default max damage, not the stack's current value, so applying a tier
     * again does not compound. Items with no durability (base 0) are skipped.
     */
    private static void applyTieredMaxDamage(ItemStack itemStack) {
        int baseMaxDamage = getBaseMaxDamage(itemStack);
        if (baseMaxDamage <= 0) {
            return;
        }
        int maxDamage = TierifyCoreHooks.getTieredMaxDamage(itemStack, baseMaxDamage);
        itemStack.set(DataComponents.MAX_DAMAGE, maxDamage);
        clampDamageValue(itemStack, maxDamage);
    }

    /**
     * Restores the default max damage and clamps the current damage to fit.
     */
    private static void resetTieredMaxDamage(ItemStack itemStack) {
        int baseMaxDamage = getBaseMaxDamage(itemStack);
        if (baseMaxDamage <= 0) {
            return;
        }
        itemStack.set(DataComponents.MAX_DAMAGE, baseMaxDamage);
        clampDamageValue(itemStack, baseMaxDamage);
    }

    /**
     * Returns 0 for an empty stack. Otherwise it reads a fresh default instance, so any MAX_DAMAGE
     * component on this stack is ignored.
     */
    private static int getBaseMaxDamage(ItemStack itemStack) {
        if (itemStack.isEmpty()) {
            return 0;
        }
        return itemStack.getItem().getDefaultInstance().getMaxDamage();
    }

    /**
     * Keeps damage below the new maximum: damage 250 with max 200 becomes 199, one point before
     * breaking. A max of 0 or less leaves damage unchanged.
     */
    private static void clampDamageValue(ItemStack itemStack, int maxDamage) {
        if (maxDamage > 0 && itemStack.getDamageValue() >= maxDamage) {
            itemStack.setDamageValue(maxDamage - 1);
        }
    }
}
