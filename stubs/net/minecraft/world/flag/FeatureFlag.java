// Stand-in for the game's FeatureFlag, not the real class.
package net.minecraft.world.flag;

public record FeatureFlag(String name) {
}
