// Stand-in for NeoForge's DataMapType, not the real class.
package net.neoforged.neoforge.registries.datamaps;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record DataMapType<R, T>(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
}
