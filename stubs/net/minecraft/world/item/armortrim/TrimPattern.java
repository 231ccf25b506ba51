// Stand-in for the game's TrimPattern, not the real class: trim patterns are data, loaded at server start.
package net.minecraft.world.item.armortrim;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public record TrimPattern(ResourceLocation assetId, Holder<Item> templateItem, String description, boolean decal) {
}
