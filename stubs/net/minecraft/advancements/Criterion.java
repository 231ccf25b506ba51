// Stand-in for the game's Criterion, not the real class: what the trigger waits for.
package net.minecraft.advancements;

public record Criterion<T>(T triggerInstance) {
}
