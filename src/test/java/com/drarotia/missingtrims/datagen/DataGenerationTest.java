/*
 * Runs the mod's data generation once into a temporary directory and reads back the JSON it wrote:
 * recipes, a loot table, block and item tags, the oxidizables data map, block states and models.
 * The read and tag helpers resolve paths under that shared output, so those tests rely on generate
 * having run first. Two tests build their own generator or provider in a fresh directory to check
 * failures: a duplicate recipe id, and a model looked up before it is written. One test builds a
 * server to check that the generated oxidizables map is attached to the wall blocks.
 */
package com.drarotia.missingtrims.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotia.missingtrims.registry.ModWalls;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.datamaps.builtin.NeoForgeDataMaps;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 19: one run of the data form, then one output of each provider and the run's checks. */
class DataGenerationTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void generate() {
        // Loads the mod, then runs the data providers once into out; every later file read assumes
        // this run has finished.
        Launcher.loadMod(Dist.CLIENT);
        Launcher.runData(out);
    }

    /**
     * Resolves the path against the output root and parses the file as a JSON object; a missing
     * file raises an IOException, and a root that is not an object fails in getAsJsonObject.
     */
    private static JsonObject read(String file) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject();
    }

    /**
     * Collects the values array of a tag file in file order; each entry must be a plain string,
     * because getAsString throws on an object entry.
     */
    private static List<String> tag(String file) throws IOException {
        List<String> values = new ArrayList<>();
        read(file).getAsJsonArray("values").forEach(value -> values.add(value.getAsString()));
        return values;
    }

    @Test
    void shapedWallRecipeHasItsPatternAndCount() throws IOException {
        // Pattern and result are compared as serialized JSON, so key order matters: six stone in
        // two rows of three give a count of 6 stone walls.
        JsonObject recipe = read("data/missingtrims/recipe/stone_wall.json");
        assertEquals("minecraft:crafting_shaped", recipe.get("type").getAsString());
        assertEquals("[\"XXX\",\"XXX\"]", recipe.get("pattern").toString());
        assertEquals("minecraft:stone", recipe.getAsJsonObject("key").getAsJsonObject("X").get("item").getAsString());
        assertEquals("{\"count\":6,\"id\":\"missingtrims:stone_wall\"}", recipe.get("result").toString());
    }

    @Test
    void stonecuttingRecipeIsSavedUnderItsOwnId() throws IOException {
        // The file name, and so the recipe id, is the result followed by
        // _from_smooth_stone_stonecutting, which keeps it apart from the wall's crafting recipe;
        // one smooth stone gives one wall.
        JsonObject recipe = read("data/missingtrims/recipe/smooth_stone_wall_from_smooth_stone_stonecutting.json");
        assertEquals("minecraft:stonecutting", recipe.get("type").getAsString());
        assertEquals("minecraft:smooth_stone", recipe.getAsJsonObject("ingredient").get("item").getAsString());
        assertEquals("{\"count\":1,\"id\":\"missingtrims:smooth_stone_wall\"}", recipe.get("result").toString());
    }

    @Test
    void pottedRoseDropsThePotAndTheRose() throws IOException {
        // Gathers entry names across all pools and entries in file order, so the list comparison
        // also fixes that the flower pot comes before the rose.
        List<String> drops = new ArrayList<>();
        for (JsonElement pool : read("data/missingtrims/loot_table/blocks/potted_rose.json").getAsJsonArray("pools")) {
            pool.getAsJsonObject().getAsJsonArray("entries").forEach(entry -> drops.add(entry.getAsJsonObject().get("name").getAsString()));
        }
        assertEquals(List.of("minecraft:flower_pot", "missingtrims:rose"), drops);
    }

    @Test
    void blockAndItemWallTagsNameEveryWall() throws IOException {
        // Ids of every wall in the mod's deferred register; both walls tags must hold exactly
        // these, while the pickaxe tag only has to include them among others.
        Set<String> walls = Set.copyOf(ModWalls.BLOCKS.getEntries().stream().map(wall -> wall.getId().toString()).toList());
        assertEquals(walls, Set.copyOf(tag("data/minecraft/tags/block/walls.json")));
        assertEquals(walls, Set.copyOf(tag("data/minecraft/tags/item/walls.json")));
        assertTrue(tag("data/minecraft/tags/block/mineable/pickaxe.json").containsAll(walls));
    }

    @Test
    void blockLogsAreCopiedIntoTheItemTag() throws IOException {
        // The item logs tag must hold exactly the two azalea logs, in this order, so no other
        // entry may reach it.
        assertEquals(List.of("missingtrims:azalea_log", "missingtrims:stripped_azalea_log"), tag("data/minecraft/tags/item/logs.json"));
    }

    @Test
    void oxidizablesChainEndsAtTheOxidizedWall() throws IOException {
        // Maps each block id to an object holding its next_oxidation_stage.
        JsonObject values = read("data/neoforge/data_maps/block/oxidizables.json").getAsJsonObject("values");
        List<String> chain = new ArrayList<>(List.of("missingtrims:cut_copper_wall"));
        // Follows next_oxidation_stage from the cut copper wall and stops at the first block with
        // no entry; three steps give four walls, ending at the oxidized one.
        while (values.has(chain.get(chain.size() - 1))) {
            chain.add(values.getAsJsonObject(chain.get(chain.size() - 1)).get("next_oxidation_stage").getAsString());
        }
        assertEquals(List.of("missingtrims:cut_copper_wall", "missingtrims:exposed_cut_copper_wall",
                "missingtrims:weathered_cut_copper_wall", "missingtrims:oxidized_cut_copper_wall"), chain);
    }

    /** The build generates into the class output, where server start reads the map back. */
    @Test
    void serverStartLoadsTheGeneratedOxidizables() {
        // The server is built only for what its start-up does; the instance itself is never used.
        new MinecraftServer();
        // getData reads the map entry under the block's own key, and cut copper's next stage must
        // be the very exposed wall block object.
        assertSame(ModWalls.EXPOSED_CUT_COPPER_WALL.getBlock(), ModWalls.CUT_COPPER_WALL.getBlock().builtInRegistryHolder()
                .getData(NeoForgeDataMaps.OXIDIZABLES).nextOxidationStage());
        // The last stage has no entry, so getData gives null rather than a next stage.
        assertNull(ModWalls.OXIDIZED_CUT_COPPER_WALL.getBlock().builtInRegistryHolder().getData(NeoForgeDataMaps.OXIDIZABLES));
    }

    @Test
    void wallBlockStateJoinsPostAndSides() throws IOException {
        // The multipart list is compared as raw JSON text, so each part must match exactly,
        // including key order such as apply before when and y before uvlock.
        String parts = read("assets/missingtrims/blockstates/stone_wall.json").get("multipart").toString();
        assertTrue(parts.contains("{\"apply\":{\"model\":\"missingtrims:block/stone_wall_post\"},\"when\":{\"up\":\"true\"}}"), parts);
        // The tall east side reuses the tall side model turned 90 degrees about y, with uvlock
        // keeping the texture from turning with it.
        assertTrue(parts.contains("{\"apply\":{\"model\":\"missingtrims:block/stone_wall_side_tall\",\"y\":90,\"uvlock\":true},\"when\":{\"east\":\"tall\"}}"), parts);
        // The post model takes the vanilla wall post template as parent and points its wall
        // texture at vanilla stone.
        JsonObject post = read("assets/missingtrims/models/block/stone_wall_post.json");
        assertEquals("minecraft:block/template_wall_post", post.get("parent").getAsString());
        assertEquals("minecraft:block/stone", post.getAsJsonObject("textures").get("wall").getAsString());
    }

    @Test
    void azaleaButtonItemUsesTheInventoryModel() throws IOException {
        // The button's item model points at a separate inventory block model, whose own parent is
        // vanilla's button_inventory.
        assertEquals("missingtrims:block/azalea_button_inventory", read("assets/missingtrims/models/item/azalea_button.json").get("parent").getAsString());
        assertEquals("minecraft:block/button_inventory", read("assets/missingtrims/models/block/azalea_button_inventory.json").get("parent").getAsString());
    }

    @Test
    void twoRecipesUnderOneIdFailTheRun(@TempDir Path dir) {
        // A generator in its own temporary directory with a single recipe provider, apart from the
        // shared run.
        DataGenerator generator = new DataGenerator(dir);
        generator.addProvider(true, new RecipeProvider(generator.getPackOutput(), CompletableFuture.completedFuture(null)) {
            @Override
            protected void buildRecipes(RecipeOutput output) {
                // Saves the same shapeless recipe twice under missingtrims:twice; the second save
                // is what makes the run fail.
                for (int i = 0; i < 2; i++) {
                    ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, Items.RED_DYE).requires(Items.STONE)
                            .unlockedBy("has_stone", has(Items.STONE)).save(output, ResourceLocation.fromNamespaceAndPath("missingtrims", "twice"));
                }
            }
        });
        // The run reports the failure wrapped in a CompletionException, and the cause's message
        // names the duplicate id.
        CompletionException failure = assertThrows(CompletionException.class, generator::run);
        assertEquals("Duplicate recipe missingtrims:twice", failure.getCause().getMessage());
    }

    @Test
    void existingModelIsFoundOnlyOnceWritten(@TempDir Path dir) {
        // No extra resource packs, only the minecraft namespace known, and checking enabled, so
        // getExistingFile finds a missingtrims model only after this provider has generated it.
        ExistingFileHelper files = new ExistingFileHelper(List.of(), Set.of("minecraft"), true);
        // With the lookup before any builder, run throws straight away at getExistingFile instead
        // of failing through the returned future.
        IllegalStateException failure = assertThrows(IllegalStateException.class, () -> itemOnModel(dir, files, false).run(CachedOutput.NO_CACHE));
        assertEquals("Model at missingtrims:block/late does not exist", failure.getMessage());
        // The same helper with late built first: the lookup passes, and join waits until the item
        // model file is written.
        itemOnModel(dir, files, true).run(CachedOutput.NO_CACHE).join();
        assertTrue(Files.isRegularFile(dir.resolve("assets/missingtrims/models/item/stone_wall.json")));
    }

    /** Gives the stone wall's item the block model "late", written before or after the lookup. */
    private static BlockStateProvider itemOnModel(Path dir, ExistingFileHelper files, boolean writeFirst) {
        return new BlockStateProvider(new PackOutput(dir), "missingtrims", files) {
            @Override
            protected void registerStatesAndModels() {
                if (writeFirst) {
                    // getBuilder places late under the block folder and marks block/late as
                    // generated in the helper, which is what the next lookup checks.
                    models().getBuilder("late");
                }
                simpleBlockItem(ModWalls.STONE_WALL.getBlock(), models().getExistingFile(modLoc("block/late")));
                // Builds late again after the lookup, so the model is generated in both cases and
                // only its order relative to getExistingFile differs.
                models().getBuilder("late");
            }
        };
    }
}
