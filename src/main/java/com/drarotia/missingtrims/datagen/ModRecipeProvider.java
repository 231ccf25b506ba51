/*
 * Generates the mod's recipe data: trim smithing recipes, template duplication, stonecutting and
 * crafting recipes for walls, slabs and stairs, copper waxing, flower-to-dye recipes, the azalea
 * wood set, and two crafted equipment items. All recipes are built in one pass inside
 * buildRecipes. Each builder chain ends in save, which hands the finished recipe and its unlock
 * advancement to the RecipeOutput supplied by the base provider. The only private helper,
 * createCraftingDuplication, is called five times from that pass, once per trim template. Every
 * recipe id must be unique within the run, so recipes that share a result item are given explicit
 * ids, and the others fall back to the id derived from their result item.
 */
package com.drarotia.missingtrims.datagen;

import com.drarotia.missingtrims.MissingTrims;
import com.drarotia.missingtrims.registry.ModWalls;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;

/**
 * Recipe provider registered with the data generator. It holds no state of its own; everything it
 * produces comes from the calls made in buildRecipes, so adding a recipe means adding one more
 * builder chain there.
 */
public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    /**
     * The registries future is passed straight to RecipeProvider, which resolves the holder lookup
     * before buildRecipes runs, so registry-backed items are available by the time the builders
     * read them.
     */
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    /**
     * Runs once per data generation pass and writes every recipe through recipeOutput. The order
     * of blocks here does not affect the output, but each saved id must differ from every other id
     * in this method or the generator rejects the run. The .get() and getItem() calls resolve
     * registered items, so they only work once the mod's registries have been filled, which is
     * true during data generation.
     */
    @Override
    protected void buildRecipes(RecipeOutput recipeOutput) {
        // Armor Trims
        trimSmithing(recipeOutput,
                MissingTrims.SNOWFLAKE_ARMOR_TRIM.get(),
                ResourceLocation.fromNamespaceAndPath("missingtrims", "snowflake"));
        // Uses the base provider's trimSmithing helper, which builds a smithing-table trim recipe
        // around the given template item. The explicit id in the mod namespace keeps these five
        // trim recipes apart from each other and from the duplication recipes saved later under
        // the name "<trim>_trim_duplication_crafting".
        trimSmithing(recipeOutput,
                MissingTrims.CRACK_ARMOR_TRIM.get(),
                ResourceLocation.fromNamespaceAndPath("missingtrims", "crack"));
        // Same trim recipe pattern; the path passed here only names the recipe and is independent
        // of the template item's own registry name.
        trimSmithing(recipeOutput,
                MissingTrims.CRAWLER_ARMOR_TRIM.get(),
                ResourceLocation.fromNamespaceAndPath("missingtrims", "crawler"));
        // Same trim recipe pattern for the mystic template. A new trim needs one call here plus a
        // matching createCraftingDuplication call below.
        trimSmithing(recipeOutput,
                MissingTrims.MYSTIC_ARMOR_TRIM.get(),
                ResourceLocation.fromNamespaceAndPath("missingtrims", "mystic"));
        // Last trim recipe. The ids "snowflake", "crack", "crawler", "mystic" and "ethereal" must
        // stay distinct, since each becomes the recipe's file name under the mod namespace.
        trimSmithing(recipeOutput,
                MissingTrims.ETHEREAL_ARMOR_TRIM.get(),
                ResourceLocation.fromNamespaceAndPath("missingtrims", "ethereal"));

        // Crafting Duplication Recipe for Each Trim
        createCraftingDuplication(recipeOutput, MissingTrims.SNOWFLAKE_ARMOR_TRIM.get(), Items.PACKED_ICE, "snowflake");
        // Each call pairs a template with the block that sits in the centre of its 3x3 duplication
        // grid. The string argument builds both the unlock criterion name and the recipe id, so it
        // must be unique per call.
        createCraftingDuplication(recipeOutput, MissingTrims.CRAWLER_ARMOR_TRIM.get(), Items.MOSSY_COBBLESTONE, "crawler");
        // The same helper with deepslate cobble as the centre block; the name "crack" gives the id
        // missingtrims:crack_trim_duplication_crafting.
        createCraftingDuplication(recipeOutput, MissingTrims.CRACK_ARMOR_TRIM.get(), Items.COBBLED_DEEPSLATE, "crack");
        // Magenta terracotta is the centre block for the mystic template.
        createCraftingDuplication(recipeOutput, MissingTrims.MYSTIC_ARMOR_TRIM.get(), Items.MAGENTA_TERRACOTTA, "mystic");
        // Purple terracotta is the centre block for the ethereal template. Two templates may share
        // a material block, but they may not share a name string, because the id would repeat.
        createCraftingDuplication(recipeOutput, MissingTrims.ETHEREAL_ARMOR_TRIM.get(), Items.PURPLE_TERRACOTTA, "ethereal");

        //region Stone cutting
        // Granite
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.POLISHED_GRANITE),
                        RecipeCategory.BUILDING_BLOCKS, // Category
                        ModWalls.POLISHED_GRANITE_WALL.getItem()) // Result
                .unlockedBy("has_polished_granite", has(Items.POLISHED_GRANITE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "polished_granite_wall_from_polished_granite_stonecutting"));
        // A second stonecutting route to the same wall, this time from the unpolished stone.
        // Because two stonecutting recipes and one shaped recipe all produce this wall, each
        // stonecutting recipe gets an explicit id; relying on the default id derived from the
        // result item would make them collide with each other and with the shaped recipe.
        // Stonecutting here yields one wall per input block.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.GRANITE),
                        RecipeCategory.BUILDING_BLOCKS,
                        ModWalls.POLISHED_GRANITE_WALL.getItem())
                .unlockedBy("has_granite", has(Items.GRANITE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "polished_granite_wall_from_granite_stonecutting"));

        // Andesite
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.POLISHED_ANDESITE),
                        RecipeCategory.BUILDING_BLOCKS, // Category
                        ModWalls.POLISHED_ANDESITE_WALL.getItem()) // Result
                .unlockedBy("has_polished_andesite", has(Items.POLISHED_ANDESITE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "polished_andesite_wall_from_polished_andesite_stonecutting"));
        // Raw andesite also cuts straight into the polished andesite wall. The explicit id ending
        // in "_from_andesite_stonecutting" is what keeps it distinct from the polished-input
        // recipe above.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.ANDESITE),
                        RecipeCategory.BUILDING_BLOCKS,
                        ModWalls.POLISHED_ANDESITE_WALL.getItem())
                .unlockedBy("has_granite", has(Items.ANDESITE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "polished_andesite_wall_from_andesite_stonecutting"));

        // Stone Cutting Diorite
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.POLISHED_DIORITE),
                        RecipeCategory.BUILDING_BLOCKS, // Category
                        ModWalls.POLISHED_DIORITE_WALL.getItem()) // Result
                .unlockedBy("has_polished_diorite", has(Items.POLISHED_DIORITE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "polished_diorite_wall_from_polished_diorite_stonecutting"));
        // Raw diorite cuts into the polished diorite wall. Since criterion names only need to be
        // unique within one recipe, the criterion string here does not clash with identically
        // named criteria in other recipes.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.DIORITE),
                        RecipeCategory.BUILDING_BLOCKS,
                        ModWalls.POLISHED_DIORITE_WALL.getItem())
                .unlockedBy("has_granite", has(Items.DIORITE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "polished_diorite_wall_from_diorite_stonecutting"));

        // Dark Prismarine
        SingleItemRecipeBuilder.stonecutting(
                Ingredient.of(Items.DARK_PRISMARINE),
                RecipeCategory.BUILDING_BLOCKS,
                ModWalls.DARK_PRISMARINE_WALL.getItem()) // Result
                .unlockedBy("has_dark_prismarine", has(Items.DARK_PRISMARINE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "dark_prismarine_wall_from_dark_prismarine_stonecutting"));

        // Stone Cutting Smooth Sandstone
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.SMOOTH_SANDSTONE),
                        RecipeCategory.BUILDING_BLOCKS, // Category
                        ModWalls.SMOOTH_SANDSTONE_WALL.getItem()) // Result
                .unlockedBy("has_smooth_sandstone", has(Items.SMOOTH_SANDSTONE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "smooth_sandstone_wall_from_smooth_sandstone_stonecutting"));
        // Smooth Red Sandstone Wall
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.SMOOTH_RED_SANDSTONE),
                        RecipeCategory.BUILDING_BLOCKS, // Category
                        ModWalls.SMOOTH_RED_SANDSTONE_WALL.getItem()) // Result
                .unlockedBy("has_smooth_red_sandstone", has(Items.SMOOTH_RED_SANDSTONE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "smooth_red_sandstone_wall_from_smooth_red_sandstone_stonecutting"));

        // Stone
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.STONE),
                        RecipeCategory.BUILDING_BLOCKS, // Category
                        ModWalls.STONE_WALL.getItem()) // Result
                .unlockedBy("has_stone", has(Items.STONE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "stone_wall_from_stone_stonecutting"));


        // Amethyst Subset Stone cutting
        // Amethyst
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.AMETHYST_BLOCK),
                        RecipeCategory.BUILDING_BLOCKS, // Category
                        ModWalls.AMETHYST_WALL.getItem()) // Result
                .unlockedBy("has_amethyst", has(Items.AMETHYST_BLOCK))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "amethyst_wall_from_amethyst_block_stonecutting"));
        // The amethyst block feeds three stonecutting outputs: wall, slab and stairs. The
        // stonecutter lists every recipe whose ingredient matches, so a player picks one result
        // per cut. Each output gets one item per block, with no count argument given.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.AMETHYST_BLOCK),
                        RecipeCategory.BUILDING_BLOCKS,
                        MissingTrims.AMETHYST_SLAB.get())
                .unlockedBy("has_amethyst", has(Items.AMETHYST_BLOCK))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "amethyst_slab_from_amethyst_block_stonecutting"));
        // The stairs output for the same amethyst block input; its id differs from the slab and
        // wall ids only by the result segment, which is enough to keep all three unique.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.AMETHYST_BLOCK),
                        RecipeCategory.BUILDING_BLOCKS,
                        MissingTrims.AMETHYST_STAIRS.get())
                .unlockedBy("has_amethyst", has(Items.AMETHYST_BLOCK))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "amethyst_stairs_from_amethyst_block_stonecutting"));

        // Smooth stone cuts into the mod's smooth stone stairs at one stairs per block, compared
        // with the shaped recipe further down that turns 6 blocks into 4 stairs.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.SMOOTH_STONE),
                        RecipeCategory.BUILDING_BLOCKS,
                        MissingTrims.SMOOTH_STONE_STAIRS.get())
                .unlockedBy("has_smooth_stone", has(Items.SMOOTH_STONE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "smooth_stone_stairs_from_smooth_stone_stonecutting"));
        // Smooth stone also cuts into the smooth stone wall, one wall per block.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.SMOOTH_STONE),
                        RecipeCategory.BUILDING_BLOCKS,
                        ModWalls.SMOOTH_STONE_WALL.getItem())
                .unlockedBy("has_smooth_stone", has(Items.SMOOTH_STONE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "smooth_stone_wall_from_smooth_stone_stonecutting"));

        // Copper
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.CUT_COPPER),
                        RecipeCategory.BUILDING_BLOCKS, // Category
                        ModWalls.CUT_COPPER_WALL.getItem()) // Result
                .unlockedBy("has_cut_copper", has(Items.CUT_COPPER))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "cut_copper_wall_from_cut_copper_stonecutting"));
        // Cut copper walls can also be cut directly from a full copper block, skipping the cut
        // copper step. Both inputs produce one wall each and need separate ids because they share
        // a result.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.COPPER_BLOCK),
                        RecipeCategory.BUILDING_BLOCKS,
                        ModWalls.CUT_COPPER_WALL.getItem())
                .unlockedBy("has_copper_block", has(Items.COPPER_BLOCK))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "cut_copper_wall_from_copper_block_stonecutting"));

        // Each oxidation stage of copper gets its own pair of stonecutting recipes, one from the
        // cut block and one from the full block. An input only ever maps to the wall of the same
        // stage, because a stage change is a different item.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.EXPOSED_CUT_COPPER),
                        RecipeCategory.BUILDING_BLOCKS, // Category
                        ModWalls.EXPOSED_CUT_COPPER_WALL.getItem()) // Result
                .unlockedBy("has_exposed_cut_copper", has(Items.EXPOSED_CUT_COPPER))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "exposed_cut_copper_wall_from_exposed_cut_copper_stonecutting"));
        // Full exposed copper block to exposed cut copper wall, one to one.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.EXPOSED_COPPER),
                        RecipeCategory.BUILDING_BLOCKS,
                        ModWalls.EXPOSED_CUT_COPPER_WALL.getItem())
                .unlockedBy("has_exposed_copper", has(Items.EXPOSED_COPPER))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "exposed_cut_copper_wall_from_exposed_copper_stonecutting"));

        // Weathered stage, from weathered cut copper.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.WEATHERED_CUT_COPPER),
                        RecipeCategory.BUILDING_BLOCKS, // Category
                        ModWalls.WEATHERED_CUT_COPPER_WALL.getItem()) // Result
                .unlockedBy("has_weathered_cut_copper", has(Items.WEATHERED_CUT_COPPER))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "weathered_cut_copper_wall_from_weathered_cut_copper_stonecutting"));
        // Weathered stage, from the full weathered copper block.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.WEATHERED_COPPER),
                        RecipeCategory.BUILDING_BLOCKS,
                        ModWalls.WEATHERED_CUT_COPPER_WALL.getItem())
                .unlockedBy("has_weathered_copper", has(Items.WEATHERED_COPPER))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "weathered_cut_copper_wall_from_weathered_copper_stonecutting"));

        // Oxidized stage, from oxidized cut copper.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.OXIDIZED_CUT_COPPER),
                        RecipeCategory.BUILDING_BLOCKS, // Category
                        ModWalls.OXIDIZED_CUT_COPPER_WALL.getItem()) // Result
                .unlockedBy("has_oxidized_cut_copper", has(Items.OXIDIZED_CUT_COPPER))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "oxidized_cut_copper_wall_from_oxidized_cut_copper_stonecutting"));
        // Oxidized stage, from the full oxidized copper block.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.OXIDIZED_COPPER),
                        RecipeCategory.BUILDING_BLOCKS,
                        ModWalls.OXIDIZED_CUT_COPPER_WALL.getItem()) // Result
                .unlockedBy("has_oxidized_copper", has(Items.OXIDIZED_COPPER))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "oxidized_cut_copper_wall_from_oxidized_copper_stonecutting"));


        // The waxed stages repeat the same cut-block and full-block pair. Waxed and unwaxed items
        // are separate, so waxed inputs only produce waxed walls here; unwaxed walls become waxed
        // through the honeycomb recipes below.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.WAXED_CUT_COPPER),
                        RecipeCategory.BUILDING_BLOCKS, // Category
                        ModWalls.WAXED_CUT_COPPER_WALL.getItem()) // Result
                .unlockedBy("has_waxed_cut_copper", has(Items.WAXED_CUT_COPPER))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "waxed_cut_copper_wall_from_waxed_cut_copper_stonecutting"));
        // The full waxed copper block maps to the waxed cut copper wall.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.WAXED_COPPER_BLOCK),
                        RecipeCategory.BUILDING_BLOCKS,
                        ModWalls.WAXED_CUT_COPPER_WALL.getItem()) // Result
                .unlockedBy("has_waxed_copper_block", has(Items.WAXED_COPPER_BLOCK))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "waxed_cut_copper_wall_from_waxed_copper_block_stonecutting"));

        // Waxed exposed stage, from the waxed exposed cut block.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.WAXED_EXPOSED_CUT_COPPER),
                        RecipeCategory.BUILDING_BLOCKS, // Category
                        ModWalls.WAXED_EXPOSED_CUT_COPPER_WALL.getItem()) // Result
                .unlockedBy("has_waxed_exposed_cut_copper", has(Items.WAXED_EXPOSED_CUT_COPPER))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "waxed_exposed_cut_copper_wall_from_waxed_exposed_cut_copper_stonecutting"));
        // Waxed exposed stage, from the full waxed exposed copper block.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.WAXED_EXPOSED_COPPER),
                        RecipeCategory.BUILDING_BLOCKS,
                        ModWalls.WAXED_EXPOSED_CUT_COPPER_WALL.getItem()) // Result
                .unlockedBy("has_waxed_exposed_copper", has(Items.WAXED_EXPOSED_COPPER))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "waxed_exposed_cut_copper_wall_from_waxed_exposed_copper_stonecutting"));

        // Waxed weathered stage, from the waxed weathered cut block.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.WAXED_WEATHERED_CUT_COPPER),
                        RecipeCategory.BUILDING_BLOCKS, // Category
                        ModWalls.WAXED_WEATHERED_CUT_COPPER_WALL.getItem()) // Result
                .unlockedBy("has_waxed_weathered_cut_copper", has(Items.WAXED_WEATHERED_CUT_COPPER))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "waxed_weathered_cut_copper_wall_from_waxed_weathered_cut_copper_stonecutting"));
        // Waxed weathered stage, from the full waxed weathered copper block.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.WAXED_WEATHERED_COPPER),
                        RecipeCategory.BUILDING_BLOCKS,
                        ModWalls.WAXED_WEATHERED_CUT_COPPER_WALL.getItem()) // Result
                .unlockedBy("has_waxed_weathered_copper", has(Items.WAXED_WEATHERED_COPPER))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "waxed_weathered_cut_copper_wall_from_waxed_weathered_copper_stonecutting"));

        // Waxed oxidized stage, from the waxed oxidized cut block.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.WAXED_OXIDIZED_CUT_COPPER),
                        RecipeCategory.BUILDING_BLOCKS, // Category
                        ModWalls.WAXED_OXIDIZED_CUT_COPPER_WALL.getItem()) // Result
                .unlockedBy("has_waxed_oxidized_cut_copper", has(Items.WAXED_OXIDIZED_CUT_COPPER))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "waxed_oxidized_cut_copper_wall_from_waxed_oxidized_cut_copper_stonecutting"));
        // Last stonecutting recipe, from the full waxed oxidized block. Together these give
        // sixteen copper stonecutting recipes, two for each of the eight wall variants.
        SingleItemRecipeBuilder.stonecutting(
                        Ingredient.of(Items.WAXED_OXIDIZED_COPPER),
                        RecipeCategory.BUILDING_BLOCKS,
                        ModWalls.WAXED_OXIDIZED_CUT_COPPER_WALL.getItem()) // Result
                .unlockedBy("has_waxed_oxidized_copper", has(Items.WAXED_OXIDIZED_COPPER))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "waxed_oxidized_cut_copper_wall_from_waxed_oxidized_copper_stonecutting"));
        //endregion

        // Waxing
        ShapelessRecipeBuilder.shapeless(RecipeCategory.BUILDING_BLOCKS, ModWalls.WAXED_CUT_COPPER_WALL.getItem())
                .requires(ModWalls.CUT_COPPER_WALL.getItem())
                .requires(Items.HONEYCOMB)
                .unlockedBy("has_cut_copper_wall_waxing", has(ModWalls.CUT_COPPER_WALL.getItem()))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "waxed_cut_copper_wall_from_waxing"));

        // Shapeless waxing keeps the same oxidation stage. One wall plus one honeycomb, placed
        // anywhere in the grid, gives one waxed wall. The explicit id is needed because the shaped
        // waxed-wall recipe later in this method uses the default id for the same result.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.BUILDING_BLOCKS, ModWalls.WAXED_EXPOSED_CUT_COPPER_WALL.getItem())
                .requires(ModWalls.EXPOSED_CUT_COPPER_WALL.getItem())
                .requires(Items.HONEYCOMB)
                .unlockedBy("has_exposed_cut_copper_wall_waxing", has(ModWalls.EXPOSED_CUT_COPPER_WALL.getItem()))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "waxed_exposed_cut_copper_wall_from_waxing"));

        // Weathered wall plus honeycomb gives the waxed weathered wall, consuming both inputs.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.BUILDING_BLOCKS, ModWalls.WAXED_WEATHERED_CUT_COPPER_WALL.getItem())
                .requires(ModWalls.WEATHERED_CUT_COPPER_WALL.getItem())
                .requires(Items.HONEYCOMB)
                .unlockedBy("has_weathered_cut_copper_wall_waxing", has(ModWalls.WEATHERED_CUT_COPPER_WALL.getItem()))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "waxed_weathered_cut_copper_wall_from_waxing"));

        // Oxidized wall plus honeycomb gives the waxed oxidized wall. No recipe here turns a waxed
        // wall back into an unwaxed one.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.BUILDING_BLOCKS, ModWalls.WAXED_OXIDIZED_CUT_COPPER_WALL.getItem())
                .requires(ModWalls.OXIDIZED_CUT_COPPER_WALL.getItem())
                .requires(Items.HONEYCOMB)
                .unlockedBy("has_oxidized_cut_copper_wall_waxing", has(ModWalls.OXIDIZED_CUT_COPPER_WALL.getItem()))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "waxed_oxidized_cut_copper_wall_from_waxing"));

        // Turning flowers into dyes
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, Items.RED_DYE)
                .requires(MissingTrims.ROSE.get())
                .unlockedBy("has_rose", has(MissingTrims.ROSE.get()))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "red_dye_from_rose"));

        // One blue rose gives one light blue dye. The id names the flower so that it cannot clash
        // with the bush recipe below, which produces the same dye item.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, Items.LIGHT_BLUE_DYE)
                .requires(MissingTrims.BLUE_ROSE.get())
                .unlockedBy("has_blue_rose", has(MissingTrims.BLUE_ROSE.get()))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "light_blue_dye_from_blue_rose"));

        // The bush is a taller plant, and the count argument makes it yield 2 light blue dye from
        // one bush.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, Items.LIGHT_BLUE_DYE, 2)
                .requires(MissingTrims.BLUE_ROSE_BUSH.get())
                .unlockedBy("has_blue_rose_bush", has(MissingTrims.BLUE_ROSE_BUSH.get()))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", "light_blue_dye_from_blue_rose_bush"));

        //region Wall Crafting
        // Wall crafting
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModWalls.POLISHED_GRANITE_WALL.getItem(), 6)
                .define('X', Items.POLISHED_GRANITE)
                .pattern("XXX")
                .pattern("XXX")
                .unlockedBy("has_polished_granite", has(Items.POLISHED_GRANITE))
                .save(recipeOutput);

        // Six blocks in two full rows give 6 walls, so one block makes one wall. A 2x3 pattern
        // fits in either the top or bottom two rows of a crafting table. No explicit id is passed,
        // so the id comes from the result item; that works only because this is the one recipe for
        // this wall saved without an id.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModWalls.POLISHED_ANDESITE_WALL.getItem(), 6)
                .define('X', Items.POLISHED_ANDESITE)
                .pattern("XXX")
                .pattern("XXX")
                .unlockedBy("has_polished_andesite", has(Items.POLISHED_ANDESITE))
                .save(recipeOutput);

        // Same 6-in, 6-out wall shape for polished diorite.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModWalls.POLISHED_DIORITE_WALL.getItem(), 6)
                .define('X', Items.POLISHED_DIORITE)
                .pattern("XXX")
                .pattern("XXX")
                .unlockedBy("has_polished_diorite", has(Items.POLISHED_DIORITE))
                .save(recipeOutput);

        // Dark prismarine wall, crafted; the stonecutting recipe for this wall carries its own
        // explicit id, so the two do not collide.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModWalls.DARK_PRISMARINE_WALL.getItem(), 6)
                .define('X', Items.DARK_PRISMARINE)
                .pattern("XXX")
                .pattern("XXX")
                .unlockedBy("has_dark_prismarine", has(Items.DARK_PRISMARINE))
                .save(recipeOutput);

        // Smooth sandstone wall with the same shape and ratio.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModWalls.SMOOTH_SANDSTONE_WALL.getItem(), 6)
                .define('X', Items.SMOOTH_SANDSTONE)
                .pattern("XXX")
                .pattern("XXX")
                .unlockedBy("has_smooth_sandstone", has(Items.SMOOTH_SANDSTONE))
                .save(recipeOutput);

        // Smooth red sandstone wall with the same shape and ratio.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModWalls.SMOOTH_RED_SANDSTONE_WALL.getItem(), 6)
                .define('X', Items.SMOOTH_RED_SANDSTONE)
                .pattern("XXX")
                .pattern("XXX")
                .unlockedBy("has_smooth_red_sandstone", has(Items.SMOOTH_RED_SANDSTONE))
                .save(recipeOutput);

        // Stone wall from plain stone; the same 6-in, 6-out shape.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModWalls.STONE_WALL.getItem(), 6)
                .define('X', Items.STONE)
                .pattern("XXX")
                .pattern("XXX")
                .unlockedBy("has_stone", has(Items.STONE))
                .save(recipeOutput);

        //region Amethyst Sub Set
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModWalls.AMETHYST_WALL.getItem(), 6)
                .define('X', Items.AMETHYST_BLOCK)
                .pattern("XXX")
                .pattern("XXX")
                .unlockedBy("has_amethyst", has(Items.AMETHYST_BLOCK))
                .save(recipeOutput);

        // A single row of three amethyst blocks gives 6 slabs, two per block, and the one-row
        // pattern fits any row of the grid.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, MissingTrims.AMETHYST_SLAB.get(), 6)
                .define('X', Items.AMETHYST_BLOCK)
                .pattern("XXX")
                .unlockedBy("has_amethyst", has(Items.AMETHYST_BLOCK))
                .save(recipeOutput);

        // A staircase of six blocks gives 4 stairs. Shaped recipes also match the mirror image of
        // this pattern, so a right-facing staircase of blocks works too.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, MissingTrims.AMETHYST_STAIRS.get(), 4)
                .define('X', Items.AMETHYST_BLOCK)
                .pattern("X  ")
                .pattern("XX ")
                .pattern("XXX")
                .unlockedBy("has_amethyst", has(Items.AMETHYST_BLOCK))
                .save(recipeOutput);

        // Smooth stone stairs follow the same staircase shape: 6 blocks give 4 stairs.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, MissingTrims.SMOOTH_STONE_STAIRS.get(), 4)
                .define('X', Items.SMOOTH_STONE)
                .pattern("X  ")
                .pattern("XX ")
                .pattern("XXX")
                .unlockedBy("has_smooth_stone", has(Items.SMOOTH_STONE))
                .save(recipeOutput);

        // Smooth stone wall crafted from 6 blocks in two rows, giving 6 walls.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModWalls.SMOOTH_STONE_WALL.getItem(), 6)
                .define('X', Items.SMOOTH_STONE)
                .pattern("XXX")
                .pattern("XXX")
                .unlockedBy("has_smooth_stone", has(Items.SMOOTH_STONE))
                .save(recipeOutput);
        //endregion

        //region Azalea Stuff
        // Azalea Planks
        // From Log
        ShapelessRecipeBuilder.shapeless(RecipeCategory.BUILDING_BLOCKS, MissingTrims.AZALEA_PLANKS.get(), 4)
                .requires(MissingTrims.AZALEA_LOG.get())
                .unlockedBy("has_azalea_log", has(MissingTrims.AZALEA_LOG.get()))
                .save(recipeOutput, "azalea_planks_from_log");
        // From Wood
        ShapelessRecipeBuilder.shapeless(RecipeCategory.BUILDING_BLOCKS, MissingTrims.AZALEA_PLANKS.get(), 4)
                .requires(MissingTrims.AZALEA_WOOD.get())
                .unlockedBy("has_azalea_wood", has(MissingTrims.AZALEA_WOOD.get()))
                .save(recipeOutput, "azalea_planks_from_wood");

        // From Stripped Log
        ShapelessRecipeBuilder.shapeless(RecipeCategory.BUILDING_BLOCKS, MissingTrims.AZALEA_PLANKS.get(), 4)
                .requires(MissingTrims.STRIPPED_AZALEA_LOG.get())
                .unlockedBy("has_stripped_azalea_log", has(MissingTrims.STRIPPED_AZALEA_LOG.get()))
                .save(recipeOutput, "azalea_planks_from_stripped_log");
        // From Stripped  Wood
        ShapelessRecipeBuilder.shapeless(RecipeCategory.BUILDING_BLOCKS, MissingTrims.AZALEA_PLANKS.get(), 4)
                .requires(MissingTrims.STRIPPED_AZALEA_WOOD.get())
                .unlockedBy("has_stripped_azalea_wood", has(MissingTrims.STRIPPED_AZALEA_WOOD.get()))
                .save(recipeOutput, "azalea_planks_from_stripped_wood");


        // Log/Wood
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, MissingTrims.AZALEA_WOOD.get(), 3)
                .define('X', MissingTrims.AZALEA_LOG.get())
                .pattern("XX ")
                .pattern("XX ")
                .unlockedBy("has_log", has(MissingTrims.AZALEA_LOG.get()))
                .save(recipeOutput);

        // Four stripped logs in a 2x2 square give 3 stripped wood. The trailing space keeps the
        // pattern two wide, so the square fits anywhere in a crafting table.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, MissingTrims.STRIPPED_AZALEA_WOOD.get(), 3)
                .define('X', MissingTrims.STRIPPED_AZALEA_LOG.get())
                .pattern("XX ")
                .pattern("XX ")
                .unlockedBy("has_stripped_log", has(MissingTrims.STRIPPED_AZALEA_LOG.get()))
                .save(recipeOutput);

        // Planks
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, MissingTrims.AZALEA_SLAB.get(), 6)
                .define('X', MissingTrims.AZALEA_PLANKS.get())
                .pattern("XXX")
                .unlockedBy("has_azalea_planks", has(MissingTrims.AZALEA_PLANKS.get()))
                .save(recipeOutput);

        // Six planks in the staircase shape give 4 azalea stairs.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, MissingTrims.AZALEA_STAIRS.get(), 4)
                .define('X', MissingTrims.AZALEA_PLANKS.get())
                .pattern("X  ")
                .pattern("XX ")
                .pattern("XXX")
                .unlockedBy("has_azalea_planks", has(MissingTrims.AZALEA_PLANKS.get()))
                .save(recipeOutput);

        //Fence/Fence Gate
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, MissingTrims.AZALEA_FENCE.get(), 3)
                .define('X', MissingTrims.AZALEA_PLANKS.get())
                .define('#', Items.STICK)
                .pattern("X#X")
                .pattern("X#X")
                .unlockedBy("has_azalea_planks", has(MissingTrims.AZALEA_PLANKS.get()))
                .save(recipeOutput);
        // The fence gate swaps the roles of the fence's materials, with sticks on the sides and
        // planks in the middle, and yields a single gate because no count is given. With no
        // explicit id, its id comes from the gate item.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, MissingTrims.AZALEA_FENCE_GATE.get())
                .define('X', MissingTrims.AZALEA_PLANKS.get())
                .define('#', Items.STICK)
                .pattern("#X#")
                .pattern("#X#")
                .unlockedBy("has_azalea_planks", has(MissingTrims.AZALEA_PLANKS.get()))
                .save(recipeOutput);

        // Pressure Plate/Button
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, MissingTrims.AZALEA_PRESSURE_PLATE.get())
                .define('X', MissingTrims.AZALEA_PLANKS.get())
                .pattern("XX")
                .unlockedBy("has_azalea_planks", has(MissingTrims.AZALEA_PLANKS.get()))
                .save(recipeOutput);
        // One plank alone gives one button, crafted shapeless. The pressure plate above takes two
        // planks side by side in a 1x2 pattern.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.REDSTONE, MissingTrims.AZALEA_BUTTON.get())
                .requires(MissingTrims.AZALEA_PLANKS.get())
                .unlockedBy("has_azalea_planks", has(MissingTrims.AZALEA_PLANKS.get()))
                .save(recipeOutput);
//endregion

        // Tools
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, MissingTrims.RESONANCE_CHIME.get(), 1)
                .define('X', Items.COPPER_INGOT)
                .define('Y', Items.STRING)
                .define('Z', Items.AMETHYST_SHARD)
                .pattern(" X ")
                .pattern("ZYZ")
                .pattern("ZZZ")
                .unlockedBy("has_amethyst", has(Items.AMETHYST_BLOCK))
                .unlockedBy("has_copper", has(Items.COPPER_INGOT))
                .unlockedBy("has_string", has(Items.STRING))
                .save(recipeOutput);


        // Armor
        // Reinforce Turtle Helmet
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, MissingTrims.REINFORCED_TURTLE_HELMET.get(), 1)
                .define('X', Items.ARMADILLO_SCUTE)
                .define('Y', Items.TURTLE_HELMET)
                .pattern("XXX")
                .pattern("XYX")
                .unlockedBy("has_turtle_helmet", has(Items.TURTLE_HELMET))
                .unlockedBy("has_armadillo_scute", has(Items.ARMADILLO_SCUTE))
                .save(recipeOutput);

        //endregion

        // Wall Shaped crafting
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModWalls.CUT_COPPER_WALL.getItem(), 6)
                .define('X', Items.CUT_COPPER)
                .pattern("XXX")
                .pattern("XXX")
                .unlockedBy("has_cut_copper", has(Items.CUT_COPPER))
                .save(recipeOutput);

        // Shaped wall recipes for each copper stage follow. Each uses the default id from its
        // result, which is free because the stonecutting and waxing recipes for the same walls
        // were saved under explicit ids.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModWalls.EXPOSED_CUT_COPPER_WALL.getItem(), 6)
                .define('X', Items.EXPOSED_CUT_COPPER)
                .pattern("XXX")
                .pattern("XXX")
                .unlockedBy("has_exposed_cut_copper", has(Items.EXPOSED_CUT_COPPER))
                .save(recipeOutput);

        // Weathered cut copper wall; 6 blocks give 6 walls.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModWalls.WEATHERED_CUT_COPPER_WALL.getItem(), 6)
                .define('X', Items.WEATHERED_CUT_COPPER)
                .pattern("XXX")
                .pattern("XXX")
                .unlockedBy("has_weathered_cut_copper", has(Items.WEATHERED_CUT_COPPER))
                .save(recipeOutput);

        // Oxidized cut copper wall; 6 blocks give 6 walls.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModWalls.OXIDIZED_CUT_COPPER_WALL.getItem(), 6)
                .define('X', Items.OXIDIZED_CUT_COPPER)
                .pattern("XXX")
                .pattern("XXX")
                .unlockedBy("has_oxidized_cut_copper", has(Items.OXIDIZED_CUT_COPPER))
                .save(recipeOutput);

        // The waxed cut copper wall can also be crafted directly from waxed cut copper blocks.
        // This recipe takes the default id, which is possible because the honeycomb recipe for
        // this wall was saved as waxed_cut_copper_wall_from_waxing.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModWalls.WAXED_CUT_COPPER_WALL.getItem(), 6)
                .define('X', Items.WAXED_CUT_COPPER)
                .pattern("XXX")
                .pattern("XXX")
                .unlockedBy("has_waxed_cut_copper", has(Items.WAXED_CUT_COPPER))
                .save(recipeOutput);

        // Waxed exposed wall from waxed exposed cut copper blocks.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModWalls.WAXED_EXPOSED_CUT_COPPER_WALL.getItem(), 6)
                .define('X', Items.WAXED_EXPOSED_CUT_COPPER)
                .pattern("XXX")
                .pattern("XXX")
                .unlockedBy("has_waxed_exposed_cut_copper", has(Items.WAXED_EXPOSED_CUT_COPPER))
                .save(recipeOutput);

        // Waxed weathered wall from waxed weathered cut copper blocks.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModWalls.WAXED_WEATHERED_CUT_COPPER_WALL.getItem(), 6)
                .define('X', Items.WAXED_WEATHERED_CUT_COPPER)
                .pattern("XXX")
                .pattern("XXX")
                .unlockedBy("has_waxed_weathered_cut_copper", has(Items.WAXED_WEATHERED_CUT_COPPER))
                .save(recipeOutput);

        // Waxed oxidized wall from waxed oxidized cut copper blocks. This is the last recipe saved
        // by buildRecipes.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModWalls.WAXED_OXIDIZED_CUT_COPPER_WALL.getItem(), 6)
                .define('X', Items.WAXED_OXIDIZED_CUT_COPPER)
                .pattern("XXX")
                .pattern("XXX")
                .unlockedBy("has_waxed_oxidized_cut_copper", has(Items.WAXED_OXIDIZED_CUT_COPPER))
                .save(recipeOutput);


    }

    /**
     * Builds one shaped recipe that returns two copies of a trim template. It consumes one
     * template, one material block and seven diamonds, so each craft adds one template. For
     * example, name "crack" gives the criterion "has_crack_trim" and the id
     * missingtrims:crack_trim_duplication_crafting. The template also appears among its own
     * ingredients, so the recipe can only be crafted by a player who already holds one, and that
     * is also the item its unlock advancement watches for.
     */
    private void createCraftingDuplication(RecipeOutput recipeOutput, Item templateItem, Item materialItem, String name) {
        // Template copied with diamonds around it and the material block below it, yields two
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, templateItem, 2)
                .define('X', Items.DIAMOND)
                .define('Y', templateItem)
                .define('Z', materialItem)
                .pattern("XYX")
                .pattern("XZX")
                .pattern("XXX")
                .unlockedBy("has_" + name + "_trim", has(templateItem))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("missingtrims", name + "_trim_duplication_crafting"));
    }
}
