// Stand-in for the game's BannerPattern, not the real class: banner patterns are data, loaded at server start.
package net.minecraft.world.level.block.entity;

import net.minecraft.resources.ResourceLocation;

public record BannerPattern(ResourceLocation assetId, String translationKey) {
}
