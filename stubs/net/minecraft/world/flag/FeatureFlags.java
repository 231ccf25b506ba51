// Stand-in for the game's FeatureFlags, not the real class.
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlags {
    public static final FeatureFlag VANILLA = new FeatureFlag("vanilla");
    public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry(Set.of(VANILLA));
}
