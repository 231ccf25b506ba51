// Stand-in for NeoForge's NeoForgeMod, not the real class.
package net.neoforged.neoforge.common;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditionType;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;
import net.neoforged.neoforge.fluids.FluidType;

public class NeoForgeMod {
    /**
     * Here the water type is a direct holder outside any registry, whereas NeoForge registers it
     * in its fluid type registry.
     */
    public static final Holder<FluidType> WATER_TYPE = Holder.direct(new FluidType("block.minecraft.water"));
    public static final Holder<LootItemConditionType> LOOT_TABLE_ID_CONDITION = BuiltInRegistries.LOOT_CONDITION_TYPE.register(
            ResourceKey.create(Registries.LOOT_CONDITION_TYPE, ResourceLocation.fromNamespaceAndPath("neoforge", "loot_table_id")),
            new LootItemConditionType(LootTableIdCondition.CODEC));
}
