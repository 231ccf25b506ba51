// Stand-in for the game's LootContextParamSet, not the real class: only the id a table of this set is written with.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public record LootContextParamSet(ResourceLocation id) {
}
