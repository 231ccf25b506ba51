// Stand-in for the game's Bootstrap, not the real class: fills the built-in registries with the vanilla content.
package net.minecraft.server;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditions;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class Bootstrap {
    private static boolean isBootstrapped;

    public static void bootStrap() {
        if (!isBootstrapped) {
            isBootstrapped = true;
            Blocks.AIR.defaultBlockState();
            Items.AIR.asItem();
            MobEffects.BLINDNESS.value();
            Potions.AWKWARD.value();
            CreativeModeTabs.INGREDIENTS.location();
            LootItemConditions.RANDOM_CHANCE.codec();
            // NeoForge's own registries and entries, before the mods' RegisterEvents fire.
            NeoForgeMod.LOOT_TABLE_ID_CONDITION.value();
            NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.key();
        }
    }
}
