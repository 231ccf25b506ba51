// Stand-in for the game's LootItemConditions, not the real class: the condition types the mod's data names.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only random_chance is registered here; the game registers every built-in condition type.
 */
public class LootItemConditions {
    public static final LootItemConditionType RANDOM_CHANCE = register("random_chance", LootItemRandomChanceCondition.CODEC);

    private static LootItemConditionType register(String name, MapCodec<? extends LootItemCondition> codec) {
        ResourceKey<LootItemConditionType> key = ResourceKey.create(Registries.LOOT_CONDITION_TYPE, ResourceLocation.withDefaultNamespace(name));
        return BuiltInRegistries.LOOT_CONDITION_TYPE.register(key, new LootItemConditionType(codec)).value();
    }
}
