// Stand-in for the game's RecipeProvider, not the real class.
package net.minecraft.data.recipes;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput.PathProvider recipePathProvider;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        this.registries = registries;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return registries.thenCompose(lookup -> {
            Map<ResourceLocation, JsonObject> recipes = new HashMap<>();
            // Only recipe files are written here. The game also saves each recipe's unlock
            // advancement alongside it.
            buildRecipes((id, recipe) -> {
                if (recipes.putIfAbsent(id, recipe) != null) {
                    throw new IllegalStateException("Duplicate recipe " + id);
                }
            });
            return DataProvider.saveAll(output, recipe -> recipe, recipePathProvider, recipes);
        });
    }

    protected abstract void buildRecipes(RecipeOutput recipeOutput);

    /** The game's inventory_changed trigger for the item. */
    protected static Criterion<ItemLike> has(ItemLike itemLike) {
        return new Criterion<>(itemLike);
    }

    /**
     * Writes the recipe alone. The game's version also registers an unlock criterion on having the
     * template and saves its advancement.
     */
    protected static void trimSmithing(RecipeOutput recipeOutput, Item ingredientItem, ResourceLocation location) {
        JsonObject json = JsonParser.parseString("{\"type\":\"minecraft:smithing_trim\",\"addition\":{\"tag\":\"minecraft:trim_materials\"},"
                + "\"base\":{\"tag\":\"minecraft:trimmable_armor\"}}").getAsJsonObject();
        json.add("template", RecipeBuilder.ingredient(Ingredient.of(ingredientItem)));
        recipeOutput.accept(location, json);
    }
}
