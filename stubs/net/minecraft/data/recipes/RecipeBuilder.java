// Stand-in for the game's RecipeBuilder, not the real class: a base class holding what the three builders share.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder {
    protected final RecipeCategory category;
    protected final Item result;
    protected final int count;
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    protected RecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.asItem();
        this.count = count;
    }

    public RecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /** Adds the type and the fields before the result. */
    protected abstract void write(JsonObject json, ResourceLocation id);

    /**
     * Criteria are only checked for being present here. The game also builds each recipe's unlock
     * advancement from them, and no such advancement is produced here.
     */
    public void save(RecipeOutput recipeOutput, ResourceLocation id) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        JsonObject json = new JsonObject();
        write(json, id);
        JsonObject stack = new JsonObject();
        stack.addProperty("count", count);
        stack.addProperty("id", getDefaultRecipeId(result).toString());
        json.add("result", stack);
        recipeOutput.accept(id, json);
    }

    public void save(RecipeOutput recipeOutput) {
        save(recipeOutput, getDefaultRecipeId(result));
    }

    public void save(RecipeOutput recipeOutput, String id) {
        ResourceLocation given = ResourceLocation.parse(id);
        if (given.equals(getDefaultRecipeId(result))) {
            throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
        }
        save(recipeOutput, given);
    }

    static ResourceLocation getDefaultRecipeId(ItemLike itemLike) {
        return BuiltInRegistries.ITEM.getKey(itemLike.asItem());
    }

    static JsonElement ingredient(Ingredient ingredient) {
        JsonArray items = new JsonArray();
        for (Item item : ingredient.items()) {
            JsonObject json = new JsonObject();
            json.addProperty("item", getDefaultRecipeId(item).toString());
            items.add(json);
        }
        return items.size() == 1 ? items.get(0) : items;
    }

    /** Crafting recipes name their recipe book category. */
    protected void crafting(JsonObject json, String type) {
        json.addProperty("type", type);
        json.addProperty("category", switch (category) {
            case BUILDING_BLOCKS -> "building";
            case TOOLS, COMBAT -> "equipment";
            case REDSTONE -> "redstone";
            default -> "misc";
        });
    }
}
