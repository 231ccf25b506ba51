// Stand-in for the game's ParticleTypes, not the real class.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    public static final SimpleParticleType INSTANT_EFFECT = new SimpleParticleType(ResourceLocation.withDefaultNamespace("instant_effect"));
}
