// Stand-in for NeoForge's ICondition, not the real class: the mod passes none, so no condition type is written.
package net.neoforged.neoforge.common.conditions;

public interface ICondition {
}
