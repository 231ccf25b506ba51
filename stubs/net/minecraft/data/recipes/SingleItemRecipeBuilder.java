// Stand-in for the game's SingleItemRecipeBuilder, not the real class: stonecutting only.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class SingleItemRecipeBuilder extends RecipeBuilder {
    private final Ingredient ingredient;

    private SingleItemRecipeBuilder(Ingredient ingredient, RecipeCategory category, ItemLike result) {
        super(category, result, 1);
        this.ingredient = ingredient;
    }

    /**
     * The count is always one here. The game also has an overload that takes the result count.
     */
    public static SingleItemRecipeBuilder stonecutting(Ingredient ingredient, RecipeCategory category, ItemLike result) {
        return new SingleItemRecipeBuilder(ingredient, category, result);
    }

    @Override
    protected void write(JsonObject json, ResourceLocation id) {
        json.addProperty("type", "minecraft:stonecutting");
        json.add("ingredient", ingredient(ingredient));
    }
}
