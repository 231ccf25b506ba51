// Stand-in for the game's FeatureFlagRegistry, not the real class.
package net.minecraft.world.flag;

import java.util.Set;

public record FeatureFlagRegistry(Set<FeatureFlag> allFlags) {
}
