// Stand-in for NeoForge's Compostable, not the real class.
package net.neoforged.neoforge.registries.datamaps.builtin;

public record Compostable(float chance, boolean canVillagerCompost) {
}
