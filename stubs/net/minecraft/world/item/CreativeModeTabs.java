// Stand-in for the game's CreativeModeTabs, not the real class: each tab holds the vanilla items around the mod's anchors.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = register("building_blocks", () -> List.of(
            Items.STONE, Items.STONE_SLAB, Items.SMOOTH_STONE, Items.SMOOTH_STONE_SLAB,
            Items.GRANITE, Items.POLISHED_GRANITE, Items.POLISHED_GRANITE_SLAB,
            Items.DIORITE, Items.POLISHED_DIORITE, Items.POLISHED_DIORITE_SLAB,
            Items.ANDESITE, Items.POLISHED_ANDESITE, Items.POLISHED_ANDESITE_SLAB,
            Items.SMOOTH_SANDSTONE, Items.SMOOTH_SANDSTONE_SLAB, Items.SMOOTH_RED_SANDSTONE, Items.SMOOTH_RED_SANDSTONE_SLAB,
            Items.DARK_PRISMARINE, Items.DARK_PRISMARINE_SLAB, Items.AMETHYST_BLOCK,
            Items.COPPER_BLOCK, Items.CUT_COPPER, Items.CUT_COPPER_SLAB,
            Items.EXPOSED_COPPER, Items.EXPOSED_CUT_COPPER, Items.EXPOSED_CUT_COPPER_SLAB,
            Items.WEATHERED_COPPER, Items.WEATHERED_CUT_COPPER, Items.WEATHERED_CUT_COPPER_SLAB,
            Items.OXIDIZED_COPPER, Items.OXIDIZED_CUT_COPPER, Items.OXIDIZED_CUT_COPPER_SLAB,
            Items.WAXED_COPPER_BLOCK, Items.WAXED_CUT_COPPER, Items.WAXED_CUT_COPPER_SLAB,
            Items.WAXED_EXPOSED_COPPER, Items.WAXED_EXPOSED_CUT_COPPER, Items.WAXED_EXPOSED_CUT_COPPER_SLAB,
            Items.WAXED_WEATHERED_COPPER, Items.WAXED_WEATHERED_CUT_COPPER, Items.WAXED_WEATHERED_CUT_COPPER_SLAB,
            Items.WAXED_OXIDIZED_COPPER, Items.WAXED_OXIDIZED_CUT_COPPER, Items.WAXED_OXIDIZED_CUT_COPPER_SLAB,
            Items.WARPED_BUTTON));
    public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = register("natural_blocks", () -> List.of(
            Items.PACKED_ICE, Items.POPPY, Items.AZURE_BLUET, Items.WITHER_ROSE, Items.ROSE_BUSH));
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = register("tools_and_utilities", () -> List.of(
            Items.LEAD, Items.SPYGLASS));
    public static final ResourceKey<CreativeModeTab> COMBAT = register("combat", () -> List.of(
            Items.TURTLE_HELMET, Items.SHIELD));
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = register("ingredients", () -> List.of(
            Items.DIAMOND, Items.EMERALD, Items.FLOW_BANNER_PATTERN, Items.BOLT_ARMOR_TRIM_SMITHING_TEMPLATE));

    /**
     * Registers the tab as soon as this class loads, with a plain item list; the game registers
     * tabs through its bootstrap, and its generators receive display parameters for feature flags
     * and operator items.
     */
    private static ResourceKey<CreativeModeTab> register(String name, java.util.function.Supplier<List<Item>> items) {
        ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(name));
        BuiltInRegistries.CREATIVE_MODE_TAB.register(key, new CreativeModeTab(items));
        return key;
    }
}
