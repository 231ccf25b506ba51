// Stand-in for the game's Items, not the real class: the vanilla items the mod names, under their ids.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item AIR = register("air");
    public static final Item STONE = register("stone");
    public static final Item STONE_SLAB = register("stone_slab");
    public static final Item SMOOTH_STONE = register("smooth_stone");
    public static final Item SMOOTH_STONE_SLAB = register("smooth_stone_slab");
    public static final Item GRANITE = register("granite");
    public static final Item POLISHED_GRANITE = register("polished_granite");
    public static final Item POLISHED_GRANITE_SLAB = register("polished_granite_slab");
    public static final Item DIORITE = register("diorite");
    public static final Item POLISHED_DIORITE = register("polished_diorite");
    public static final Item POLISHED_DIORITE_SLAB = register("polished_diorite_slab");
    public static final Item ANDESITE = register("andesite");
    public static final Item POLISHED_ANDESITE = register("polished_andesite");
    public static final Item POLISHED_ANDESITE_SLAB = register("polished_andesite_slab");
    public static final Item COBBLED_DEEPSLATE = register("cobbled_deepslate");
    public static final Item MOSSY_COBBLESTONE = register("mossy_cobblestone");
    public static final Item SMOOTH_SANDSTONE = register("smooth_sandstone");
    public static final Item SMOOTH_SANDSTONE_SLAB = register("smooth_sandstone_slab");
    public static final Item SMOOTH_RED_SANDSTONE = register("smooth_red_sandstone");
    public static final Item SMOOTH_RED_SANDSTONE_SLAB = register("smooth_red_sandstone_slab");
    public static final Item DARK_PRISMARINE = register("dark_prismarine");
    public static final Item DARK_PRISMARINE_SLAB = register("dark_prismarine_slab");
    public static final Item AMETHYST_BLOCK = register("amethyst_block");
    public static final Item PACKED_ICE = register("packed_ice");
    public static final Item MAGENTA_TERRACOTTA = register("magenta_terracotta");
    public static final Item PURPLE_TERRACOTTA = register("purple_terracotta");
    public static final Item COPPER_BLOCK = register("copper_block");
    public static final Item EXPOSED_COPPER = register("exposed_copper");
    public static final Item WEATHERED_COPPER = register("weathered_copper");
    public static final Item OXIDIZED_COPPER = register("oxidized_copper");
    public static final Item CUT_COPPER = register("cut_copper");
    public static final Item EXPOSED_CUT_COPPER = register("exposed_cut_copper");
    public static final Item WEATHERED_CUT_COPPER = register("weathered_cut_copper");
    public static final Item OXIDIZED_CUT_COPPER = register("oxidized_cut_copper");
    public static final Item CUT_COPPER_SLAB = register("cut_copper_slab");
    public static final Item EXPOSED_CUT_COPPER_SLAB = register("exposed_cut_copper_slab");
    public static final Item WEATHERED_CUT_COPPER_SLAB = register("weathered_cut_copper_slab");
    public static final Item OXIDIZED_CUT_COPPER_SLAB = register("oxidized_cut_copper_slab");
    public static final Item WAXED_COPPER_BLOCK = register("waxed_copper_block");
    public static final Item WAXED_EXPOSED_COPPER = register("waxed_exposed_copper");
    public static final Item WAXED_WEATHERED_COPPER = register("waxed_weathered_copper");
    public static final Item WAXED_OXIDIZED_COPPER = register("waxed_oxidized_copper");
    public static final Item WAXED_CUT_COPPER = register("waxed_cut_copper");
    public static final Item WAXED_EXPOSED_CUT_COPPER = register("waxed_exposed_cut_copper");
    public static final Item WAXED_WEATHERED_CUT_COPPER = register("waxed_weathered_cut_copper");
    public static final Item WAXED_OXIDIZED_CUT_COPPER = register("waxed_oxidized_cut_copper");
    public static final Item WAXED_CUT_COPPER_SLAB = register("waxed_cut_copper_slab");
    public static final Item WAXED_EXPOSED_CUT_COPPER_SLAB = register("waxed_exposed_cut_copper_slab");
    public static final Item WAXED_WEATHERED_CUT_COPPER_SLAB = register("waxed_weathered_cut_copper_slab");
    public static final Item WAXED_OXIDIZED_CUT_COPPER_SLAB = register("waxed_oxidized_cut_copper_slab");
    public static final Item WARPED_BUTTON = register("warped_button");
    public static final Item POPPY = register("poppy");
    public static final Item AZURE_BLUET = register("azure_bluet");
    public static final Item WITHER_ROSE = register("wither_rose");
    public static final Item ROSE_BUSH = register("rose_bush");
    public static final Item HONEY_BLOCK = register("honey_block");
    public static final Item GLOWSTONE = register("glowstone");
    public static final Item REDSTONE = register("redstone");
    public static final Item GLOWSTONE_DUST = register("glowstone_dust");
    public static final Item LEAD = register("lead");
    public static final Item ROTTEN_FLESH = register("rotten_flesh");
    public static final Item SHULKER_SHELL = register("shulker_shell");
    public static final Item PRISMARINE_SHARD = register("prismarine_shard");
    public static final Item SPIDER_EYE = register("spider_eye");
    public static final Item ARMADILLO_SCUTE = register("armadillo_scute");
    public static final Item HONEYCOMB = register("honeycomb");
    public static final Item DIAMOND = register("diamond");
    public static final Item EMERALD = register("emerald");
    public static final Item COPPER_INGOT = register("copper_ingot");
    public static final Item AMETHYST_SHARD = register("amethyst_shard");
    public static final Item STRING = register("string");
    public static final Item STICK = register("stick");
    public static final Item RED_DYE = register("red_dye");
    public static final Item LIGHT_BLUE_DYE = register("light_blue_dye");
    public static final Item FLOW_BANNER_PATTERN = register("flow_banner_pattern");
    public static final Item BOLT_ARMOR_TRIM_SMITHING_TEMPLATE = register("bolt_armor_trim_smithing_template");
    public static final Item SPYGLASS = register("spyglass");
    public static final Item TURTLE_HELMET = register("turtle_helmet");
    public static final Item SHIELD = register("shield");
    public static final Item POTION = register("potion");
    public static final Item FLOWER_POT = register("flower_pot", new BlockItem(Blocks.FLOWER_POT, new Item.Properties()));

    /**
     * Each item registered through this form is a plain Item with default properties. Blocks such
     * as stone are therefore not block items here, and Item.byBlock finds only the flower pot. The
     * shield, turtle helmet and potion also lack the game's special behaviour. With a max damage
     * of 0, the shield is not damageable, so hurtAndBreak leaves it untouched.
     */
    private static Item register(String name) {
        return register(name, new Item(new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        BuiltInRegistries.ITEM.register(ResourceKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name)), item);
        return item;
    }
}
