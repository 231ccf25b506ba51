// Stand-in for NeoForge's IConditionBuilder, not the real class: the mod calls none of its helpers.
package net.neoforged.neoforge.common.conditions;

public interface IConditionBuilder {
}
