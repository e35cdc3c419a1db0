// Stand-in for Minecraft 1.16.5.
package net.minecraft.enchantment;

/**
 * Declares no members here; the game's Enchantment takes a rarity, an enchantment type and
 * equipment slots.
 */
public abstract class Enchantment extends net.minecraftforge.registries.ForgeRegistryEntry<Enchantment> {
}
