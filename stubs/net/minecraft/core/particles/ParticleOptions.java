// Stand-in for the game's ParticleOptions, not the real class.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
