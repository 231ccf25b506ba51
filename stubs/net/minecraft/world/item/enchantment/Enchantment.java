// Stand-in for the game's Enchantment, not the real class: enchantments are data, loaded at server start.
package net.minecraft.world.item.enchantment;

public record Enchantment(String description, int maxLevel) {
}
