// Stand-in for NeoForge's FurnaceFuel, not the real class.
package net.neoforged.neoforge.registries.datamaps.builtin;

public record FurnaceFuel(int burnTime) {
}
