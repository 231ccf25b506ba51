// Stand-in for NeoForge's FluidType, not the real class.
package net.neoforged.neoforge.fluids;

public record FluidType(String descriptionId) {
}
