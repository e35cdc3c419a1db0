// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity;

/**
 * Has no members here; the game's EntityType bounds T to Entity and creates entities through a
 * factory.
 */
public class EntityType<T> extends net.minecraftforge.registries.ForgeRegistryEntry<EntityType<?>> {
}
