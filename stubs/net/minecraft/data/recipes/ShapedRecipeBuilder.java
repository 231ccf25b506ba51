// Stand-in for the game's ShapedRecipeBuilder, not the real class.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final List<String> rows = new ArrayList<>();
    private final JsonObject key = new JsonObject();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super(category, result, count);
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return shaped(category, result, 1);
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        if (symbol == ' ' || key.has(symbol.toString())) {
            throw new IllegalArgumentException("Symbol '" + symbol + "' is reserved or already defined!");
        }
        key.add(symbol.toString(), ingredient(Ingredient.of(item)));
        return this;
    }

    public ShapedRecipeBuilder pattern(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) {
            throw new IllegalArgumentException("Pattern must be the same width on every line!");
        }
        rows.add(row);
        return this;
    }

    /** Every symbol in the pattern must be defined and every defined one used. */
    @Override
    protected void write(JsonObject json, ResourceLocation id) {
        String used = String.join("", rows).replace(" ", "");
        // One check with one message covers what the game reports as separate errors: no pattern,
        // a symbol used but not defined, and a defined symbol left unused.
        if (rows.isEmpty() || !used.chars().allMatch(c -> key.has(Character.toString(c))) || !key.keySet().stream().allMatch(used::contains)) {
            throw new IllegalStateException("Pattern and key of shaped recipe " + id + " do not match");
        }
        crafting(json, "minecraft:crafting_shaped");
        json.add("key", key);
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        json.add("pattern", pattern);
    }
}
