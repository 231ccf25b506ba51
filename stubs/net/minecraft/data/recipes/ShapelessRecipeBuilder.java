// Stand-in for the game's ShapelessRecipeBuilder, not the real class.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder {
    private final JsonArray ingredients = new JsonArray();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super(category, result, count);
    }

    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) {
        return shapeless(category, result, 1);
    }

    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    /**
     * One call adds one ingredient here. The game also has requires overloads that take a count,
     * an item tag or an Ingredient.
     */
    public ShapelessRecipeBuilder requires(ItemLike item) {
        ingredients.add(ingredient(Ingredient.of(item)));
        return this;
    }

    @Override
    protected void write(JsonObject json, ResourceLocation id) {
        crafting(json, "minecraft:crafting_shapeless");
        json.add("ingredients", ingredients);
    }
}
