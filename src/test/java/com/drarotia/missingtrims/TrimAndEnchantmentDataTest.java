/*
 * Loads the mod on the client side, builds a server and keeps its overworld registry access, then
 * checks that entries under the mod's namespace resolve from data. It checks six enchantments and
 * their max levels, five trim patterns tied to their template items and asset ids, and the rose
 * banner pattern. Every lookup goes through lookupOrThrow and getOrThrow, so a missing registry or
 * entry fails with an IllegalStateException rather than giving null.
 */
package com.drarotia.missingtrims;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimPattern;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 18: the enchantments, trim patterns and the rose banner pattern load from the mod's data at server start. */
class TrimAndEnchantmentDataTest {
    /**
     * Shared by every test and set once in start, so all tests read the same server's registries.
     */
    private static RegistryAccess access;

    /**
     * Runs once for the class: the mod is loaded first, then the server is built and its
     * overworld's registry access is kept.
     */
    @BeforeAll
    static void start() {
        Launcher.loadMod(Dist.CLIENT);
        access = new MinecraftServer().overworld().registryAccess();
    }

    /**
     * Builds a key in the given registry under the mod's namespace; for example,
     * key(Registries.ENCHANTMENT, "vigor") names MOD_ID:vigor among enchantments, and the type
     * parameter ties the key to that registry's element type.
     */
    private static <T> ResourceKey<T> key(ResourceKey<? extends Registry<T>> registry, String name) {
        return ResourceKey.create(registry, ResourceLocation.fromNamespaceAndPath(MissingTrims.MOD_ID, name));
    }

    @Test
    void theSixEnchantmentsResolveWithTheLevelsTheCodeHandles() {
        // Each name maps to its expected max level, and the name is the assertion message, so a
        // failure reports which enchantment differs; Map.of fixes no order, so the checks may run
        // in any order.
        Map.of("retract", 2, "shattered_echo", 1, "cleaving", 3, "numbing_guard", 3, "frostbite_aspect", 2, "vigor", 3)
                .forEach((name, maxLevel) -> assertEquals(maxLevel, access.lookupOrThrow(Registries.ENCHANTMENT)
                        .getOrThrow(key(Registries.ENCHANTMENT, name)).value().maxLevel(), name));
    }

    @Test
    void eachTemplatesPatternNamesThatTemplate() {
        // Pairs each pattern name with the deferred holder of its smithing template item.
        Map<String, DeferredHolder<Item, Item>> templates = Map.of("snowflake", MissingTrims.SNOWFLAKE_ARMOR_TRIM,
                "crawler", MissingTrims.CRAWLER_ARMOR_TRIM, "crack", MissingTrims.CRACK_ARMOR_TRIM,
                "mystic", MissingTrims.MYSTIC_ARMOR_TRIM, "ethereal", MissingTrims.ETHEREAL_ARMOR_TRIM);
        templates.forEach((name, template) -> {
            TrimPattern pattern = access.lookupOrThrow(Registries.TRIM_PATTERN).getOrThrow(key(Registries.TRIM_PATTERN, name)).value();
            // assertSame checks identity, so the pattern's template must be the very registered
            // item instance, not just an equal one.
            assertSame(template.get(), pattern.templateItem().value(), name);
            // The asset id must equal the pattern's own key location, for example
            // MOD_ID:snowflake.
            assertEquals(key(Registries.TRIM_PATTERN, name).location(), pattern.assetId());
        });
    }

    @Test
    void theRoseBannerPatternResolves() {
        assertEquals(ResourceLocation.fromNamespaceAndPath(MissingTrims.MOD_ID, "rose_banner"), access.lookupOrThrow(Registries.BANNER_PATTERN)
                .getOrThrow(key(Registries.BANNER_PATTERN, "rose_banner")).value().assetId());
    }

    @Test
    void aKeyNoDataNamesThrows() {
        // rose_banner has no enchantment entry, so asking the enchantment registry for it must
        // throw instead of returning an empty value.
        assertThrows(IllegalStateException.class,
                () -> access.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key(Registries.ENCHANTMENT, "rose_banner")));
    }
}
