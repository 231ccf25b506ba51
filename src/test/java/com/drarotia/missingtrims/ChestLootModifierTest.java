/*
 * Checks which trim template each structure chest gains. It rolls an empty loot table under a
 * chest table id, with a random source pinned to one value. The table has no pools, so any item
 * that comes back was added by the global loot modifiers. Pinning the roll lets each test land
 * just above or just below a chance threshold.
 */
package com.drarotia.missingtrims;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 17: the mod's global loot modifiers put a trim template in its structure's chest when the roll passes. */
class ChestLootModifierTest {
    @BeforeAll
    static void start() {
        Launcher.loadMod(Dist.CLIENT);
        new MinecraftServer();
    }

    /** The items a chest table's loot comes to when every random roll gives {@code roll}. */
    private static List<Item> loot(String table, float roll) {
        // Every draw returns roll. nextInt scales it, so a roll of 0.49 with a bound of 10 gives
        // 4.
        RandomSource random = new RandomSource() {
            @Override
            public float nextFloat() {
                return roll;
            }

            @Override
            public double nextDouble() {
                return roll;
            }

            @Override
            public int nextInt(int bound) {
                return (int) (roll * bound);
            }
        };
        // The chests/ prefix gives the context the same id as the vanilla chest table, which is
        // what the modifiers' conditions are matched against.
        LootContext context = new LootContext(random, ResourceLocation.withDefaultNamespace("chests/" + table));
        return LootTable.lootTable().build().getRandomItems(context).stream().map(ItemStack::getItem).toList();
    }

    @Test
    void theIglooChestGetsTheSnowflakeTemplateOnlyWhenTheRollIsUnderHalf() {
        // A roll of 0.49 passes and 0.51 does not, so the igloo chance lies between those two
        // values.
        assertEquals(List.of(MissingTrims.SNOWFLAKE_ARMOR_TRIM.get()), loot("igloo_chest", 0.49F));
        assertEquals(List.of(), loot("igloo_chest", 0.51F));
    }

    @Test
    void theJungleTempleAndAncientCityGetTheirTemplates() {
        // The jungle temple passes at 0.32 and fails at 0.34. The ancient city still passes at
        // 0.09.
        assertEquals(List.of(MissingTrims.CRAWLER_ARMOR_TRIM.get()), loot("jungle_temple", 0.32F));
        assertEquals(List.of(), loot("jungle_temple", 0.34F));
        assertEquals(List.of(MissingTrims.CRACK_ARMOR_TRIM.get()), loot("ancient_city", 0.09F));
    }

    @Test
    void anotherChestGetsNoTemplate() {
        // Even a zero roll, which would pass any chance, adds nothing to a chest that no modifier
        // names.
        assertEquals(List.of(), loot("simple_dungeon", 0F));
    }
}
