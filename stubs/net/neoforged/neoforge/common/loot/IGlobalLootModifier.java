// Stand-in for NeoForge's IGlobalLootModifier.
package net.neoforged.neoforge.common.loot;
/**
 * This is empty here, but NeoForge's interface declares the methods a loot modifier implements.
 */
public interface IGlobalLootModifier {
}
