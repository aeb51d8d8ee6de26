/*
 * Rewrites the tooltip of an item that carries a tiered potential attribute. It restyles the name
 * line and turns the tier's attribute modifiers into deduplicated entries. It then strips the
 * stock lines that already describe those modifiers, folds some entries into existing stat lines,
 * and inserts the rest right after the name. The steps must run in the order decorateTooltip calls
 * them, because merging sets each entry's merged flag and insertCleanTierList reads that flag to
 * choose what is still left to show. Entries are rebuilt on every call, so that flag never carries
 * over between tooltips.
 */
package calviza.tierify.util;

import sybenor.tiered.api.AttributeTemplate;
import sybenor.tiered.api.ModifierUtils;
import sybenor.tiered.api.PotentialAttribute;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

public final class TooltipFormatter {
	/**
	 * Keeps at most two decimals and drops trailing zeros, so 2.0 shows as "2" and 1.5 as "1.5";
	 * with the default half-even rounding 0.125 shows as "0.12".
	 */
	private static final DecimalFormat DECIMAL = new DecimalFormat("0.##");

	private TooltipFormatter() {
	}

	public static void decorateTooltip(ItemStack stack, List<Component> tooltip) {
		PotentialAttribute attribute = RarityHelper.getAttribute(stack);
		if (attribute == null || tooltip.isEmpty()) {
			return;
		}

		// Index 0 is taken to be the name line; it is restyled even when no tier entries turn out
		// to exist below.
		tooltip.set(0, RarityHelper.getStyledItemName(stack));

		List<TooltipEntry> entries = collectDedupedEntries(stack);
		if (entries.isEmpty()) {
			return;
		}

		removeVanillaTieredLines(tooltip, entries);
		removeEmptySlotHeaders(tooltip);
		mergeTierBonusesIntoVanillaLines(tooltip, entries);
		insertCleanTierList(tooltip, entries);
		compactEmptyTooltipLines(tooltip);
	}

	/**
	 * Runs three passes whose order matters. The first collapses each run of blank lines to one,
	 * the second drops a blank that sits just before a non-blank last line, and the third trims
	 * trailing blanks but always keeps one line. Traced on [name, "", "", "x", ""]: the first pass
	 * gives [name, "", "x", ""]; the second stops because the last line is blank; the third gives
	 * [name, "", "x"], so that middle blank survives.
	 */
	private static void compactEmptyTooltipLines(List<Component> tooltip) {
		if (tooltip.isEmpty()) {
			return;
		}

		boolean previousEmpty = false;

		for (int i = 0; i < tooltip.size(); i++) {
			Component line = tooltip.get(i);
			boolean empty = isEmptyTooltipLine(line);

			if (!empty) {
				previousEmpty = false;
				continue;
			}

			if (previousEmpty) {
				tooltip.remove(i);
				// Steps back because removal shifted the next line into slot i.
				i--;
				continue;
			}

			previousEmpty = true;
		}

		while (tooltip.size() >= 2) {
			Component last = tooltip.get(tooltip.size() - 1);
			Component before = tooltip.get(tooltip.size() - 2);

			if (isEmptyTooltipLine(last) || !isEmptyTooltipLine(before)) {
				break;
			}

			tooltip.remove(tooltip.size() - 2);
		}

		while (tooltip.size() > 1 && isEmptyTooltipLine(tooltip.get(tooltip.size() - 1))) {
			tooltip.remove(tooltip.size() - 1);
		}
	}

	private static boolean isEmptyTooltipLine(Component line) {
		// Null and whitespace-only lines both count as blank.
		return line == null || line.getString().trim().isEmpty();
	}

	/**
	 * Required slots always contribute, while optional slots count only when ModifierUtils prefers
	 * them for this stack. putIfAbsent keeps the first entry per key, so an identical modifier on
	 * several slots becomes one line. The final sort puts lower priority first, then orders by
	 * translated name.
	 */
	private static List<TooltipEntry> collectDedupedEntries(ItemStack stack) {
		Map<String, TooltipEntry> unique = new LinkedHashMap<>();
		PotentialAttribute potential = RarityHelper.getAttribute(stack);

		if (potential == null || potential.getAttributes() == null) {
			return List.of();
		}

		for (AttributeTemplate template : potential.getAttributes()) {
			Attribute attribute = template.resolveAttribute();
			if (attribute == null) {
				continue;
			}

			// A slot listed as both required and optional lands here twice; the dedupe key absorbs
			// the repeat.
			List<EquipmentSlot> slots = new ArrayList<>();

			if (template.getRequiredEquipmentSlots() != null) {
				for (EquipmentSlot slot : template.getRequiredEquipmentSlots()) {
					slots.add(slot);
				}
			}

			if (template.getOptionalEquipmentSlots() != null) {
				for (EquipmentSlot slot : template.getOptionalEquipmentSlots()) {
					if (ModifierUtils.isPreferredEquipmentSlot(stack, slot)) {
						slots.add(slot);
					}
				}
			}

			for (EquipmentSlot slot : slots) {
				AttributeModifier modifier = template.createSlotModifier(slot);
				TooltipEntry entry = TooltipEntry.create(slot, attribute, modifier);

				if (entry == null) {
					continue;
				}

				unique.putIfAbsent(entry.dedupeKey(), entry);
			}
		}

		List<TooltipEntry> entries = new ArrayList<>(unique.values());
		entries.sort(
			Comparator.comparingInt(TooltipEntry::displayPriority)
				.thenComparing(TooltipEntry::attributeName)
		);

		return entries;
	}

	/**
	 * Drops a line when it equals an entry's rendered text, or when it holds both the attribute
	 * name and the value. Null and blank lines are kept.
	 */
	private static void removeVanillaTieredLines(List<Component> tooltip, List<TooltipEntry> entries) {
		tooltip.removeIf(component -> {
			if (component == null) {
				return false;
			}

			String text = normalize(component.getString());

			if (text.isEmpty()) {
				return false;
			}

			for (TooltipEntry entry : entries) {
				if (text.equals(normalize(entry.standaloneText()))) {
					return true;
				}

				if (text.contains(normalize(entry.attributeName())) && textContainsValue(text, entry)) {
					return true;
				}
			}

			return false;
		});
	}

	/**
	 * A header is dropped when the forward scan reaches another header or the end without finding
	 * a non-blank line; null and blank lines in between are skipped over.
	 */
	private static void removeEmptySlotHeaders(List<Component> tooltip) {
		for (int i = 0; i < tooltip.size(); i++) {
			Component line = tooltip.get(i);

			if (line == null || !isSlotHeader(line.getString())) {
				continue;
			}

			int next = i + 1;
			boolean hasContent = false;

			while (next < tooltip.size()) {
				Component following = tooltip.get(next);

				if (following == null) {
					next++;
					continue;
				}

				String text = following.getString();

				if (isSlotHeader(text)) {
					break;
				}

				if (!text.isBlank()) {
					hasContent = true;
					break;
				}

				next++;
			}

			if (!hasContent) {
				tooltip.remove(i);
				// Re-checks index i, which now holds the line after the removed header.
				i--;
			}
		}
	}

	/**
	 * For each mergeable entry, only the first non-header line containing the attribute name gains
	 * the bonus in its own style. For example, "8 Attack Damage" with a +2 bonus becomes "8 Attack
	 * Damage (+2)".
	 */
	private static void mergeTierBonusesIntoVanillaLines(List<Component> tooltip, List<TooltipEntry> entries) {
		for (TooltipEntry entry : entries) {
			if (!entry.mergeable()) {
				continue;
			}

			int lineIndex = findLineContaining(tooltip, entry.attributeName());
			if (lineIndex < 0) {
				continue;
			}

			Component line = tooltip.get(lineIndex);
			if (line == null) {
				continue;
			}

			MutableComponent merged = line.copy()
				.append(Component.literal(" (" + entry.valueText() + ")").withStyle(line.getStyle()));

			tooltip.set(lineIndex, merged);
			entry.merged = true;
		}
	}

	private static void insertCleanTierList(List<Component> tooltip, List<TooltipEntry> entries) {
		// Entries that found no line to merge into are listed separately.
		List<TooltipEntry> standalone = entries.stream().filter(entry -> !entry.merged).toList();

		if (standalone.isEmpty()) {
			return;
		}

		// Places entries after the name line, in sorted order; on an empty list this falls back to
		// index 0.
		int insertAt = Math.min(1, tooltip.size());

		for (TooltipEntry entry : standalone) {
			tooltip.add(insertAt, entry.component());
			insertAt++;
		}
	}

	private static int findLineContaining(List<Component> tooltip, String attributeName) {
		String target = normalize(attributeName);

		for (int i = 0; i < tooltip.size(); i++) {
			Component line = tooltip.get(i);

			if (line == null) {
				continue;
			}

			String text = line.getString();

			if (isSlotHeader(text)) {
				continue;
			}

			if (normalize(text).contains(target)) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * Recognises headers by the English prefixes "When in " and "When on ", or by exact equality
	 * with the translated slot-header strings in the current language.
	 */
	private static boolean isSlotHeader(String text) {
		if (text == null) {
			return false;
		}

		String trimmed = text.trim();

		return trimmed.startsWith("When in ")
			|| trimmed.startsWith("When on ")
			|| trimmed.equals(Component.translatable("item.modifiers.mainhand").getString())
			|| trimmed.equals(Component.translatable("item.modifiers.offhand").getString())
			|| trimmed.equals(Component.translatable("item.modifiers.head").getString())
			|| trimmed.equals(Component.translatable("item.modifiers.chest").getString())
			|| trimmed.equals(Component.translatable("item.modifiers.legs").getString())
			|| trimmed.equals(Component.translatable("item.modifiers.feet").getString())
			|| trimmed.equals(Component.translatable("item.modifiers.body").getString());
	}

	private static boolean textContainsValue(String text, TooltipEntry entry) {
		String value = entry.valueText();
		if (value == null || value.isBlank()) {
			return false;
		}

		// Also accepts the value without its plus sign, so "+2" matches a line that reads "2
		// Armor".
		return text.contains(value) || text.contains(value.replace("+", "").trim());
	}

	private static String normalize(String text) {
		// Folds non-breaking spaces into plain spaces so translated text compares equal.
		return text == null ? "" : text.trim().replace('\u00A0', ' ');
	}

	/**
	 * Holds one rendered tier modifier. merged is its only mutable field, and only the merge step
	 * sets it.
	 */
	private static final class TooltipEntry {
		private final Component component;
		private final String standaloneText;
		private final String attributeName;
		private final String valueText;
		private final boolean mergeable;
		private final int displayPriority;
		private final String dedupeKey;
		private boolean merged;

		private TooltipEntry(
			Component component,
			String standaloneText,
			String attributeName,
			String valueText,
			boolean mergeable,
			int displayPriority,
			String dedupeKey
		) {
			this.component = component;
			this.standaloneText = standaloneText;
			this.attributeName = attributeName;
			this.valueText = valueText;
			this.mergeable = mergeable;
			this.displayPriority = displayPriority;
			this.dedupeKey = dedupeKey;
		}

		private static TooltipEntry create(EquipmentSlot slot, Attribute attribute, AttributeModifier modifier) {
			// Returns null for missing inputs, for modifiers whose id lacks "tiered:", and for
			// blank names or values; callers skip these nulls.
			if (slot == null || attribute == null || modifier == null) {
				return null;
			}

			if (!modifier.id().toString().contains("tiered:")) {
				return null;
			}

			String attributeName = Component.translatable(attribute.getDescriptionId()).getString();
			String valueText = formatValue(modifier);

			if (attributeName.isBlank() || valueText.isBlank()) {
				return null;
			}

			// Positive amounts are blue; zero and negative amounts are red.
			Component component = Component.literal(valueText + " ")
				.withStyle(modifier.amount() > 0.0 ? ChatFormatting.BLUE : ChatFormatting.RED)
				.append(Component.literal(attributeName).withStyle(ChatFormatting.GRAY));

			boolean mergeable = isVanillaMergeTarget(attribute.getDescriptionId());

			// Smaller numbers sort earlier, and any attribute not listed here gets 10, after all
			// of the listed ones.
			int displayPriority = switch (attribute.getDescriptionId()) {
				case "attribute.name.tiered.generic.crit_chance" -> 0;
				case "attribute.name.tiered.generic.durable" -> 1;
				case "attribute.name.tiered.generic.dig_speed" -> 2;
				case "forge.block_reach",
					"attribute.name.forge.block_reach",
					"attribute.name.generic.player.block_interaction_range",
					"attribute.name.player.block_interaction_range" -> 3;
				case "forge.entity_reach",
					"attribute.name.forge.entity_reach",
					"attribute.name.tiered.generic.range_attack_damage",
					"attribute.name.generic.player.entity_interaction_range",
					"attribute.name.player.entity_interaction_range" -> 4;
				default -> 10;
			};

			// The amount is fixed at six decimals under Locale.ROOT, so the separator doesn't vary
			// with the user's locale; an amount of 0.1 contributes "0.100000". Two modifiers that
			// match on attribute, operation and this amount count as duplicates.
			String dedupeKey = attribute.getDescriptionId()
				+ "|"
				+ modifier.operation().name()
				+ "|"
				+ String.format(Locale.ROOT, "%.6f", modifier.amount());

			return new TooltipEntry(
				component,
				component.getString().trim(),
				attributeName,
				valueText,
				mergeable,
				displayPriority,
				dedupeKey
			);
		}

		private static boolean isVanillaMergeTarget(String descriptionId) {
			return "attribute.name.generic.attack_damage".equals(descriptionId)
				|| "attribute.name.generic.attack_speed".equals(descriptionId)
				|| "attribute.name.generic.armor".equals(descriptionId)
				|| "attribute.name.generic.armor_toughness".equals(descriptionId)
				|| "attribute.name.generic.knockback_resistance".equals(descriptionId);
		}

		private static String formatValue(AttributeModifier modifier) {
			double amount = modifier.amount();

			double shown = switch (modifier.operation()) {
				// Multiplied operations are shown as percentages: an amount of 0.15 becomes
				// "+15%", while an additive 2.0 becomes "+2".
				case ADD_MULTIPLIED_BASE, ADD_MULTIPLIED_TOTAL -> amount * 100.0;
				default -> amount;
			};

			// Only positive amounts get an explicit plus sign; DecimalFormat writes the minus for
			// negatives, and zero prints as "0".
			String sign = amount > 0.0 ? "+" : "";

			String suffix = switch (modifier.operation()) {
				case ADD_MULTIPLIED_BASE, ADD_MULTIPLIED_TOTAL -> "%";
				default -> "";
			};

			return sign + DECIMAL.format(shown) + suffix;
		}

		private Component component() {
			return component;
		}

		private String standaloneText() {
			return standaloneText;
		}

		private String attributeName() {
			return attributeName;
		}

		private String valueText() {
			return valueText;
		}

		private boolean mergeable() {
			return mergeable;
		}

		private int displayPriority() {
			return displayPriority;
		}

		private String dedupeKey() {
			return dedupeKey;
		}
	}
}
