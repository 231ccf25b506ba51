// Stand-in for the game's RecipeOutput, not the real class: the recipe comes as the JSON its file holds, as the stand-in has no recipe classes.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface RecipeOutput {
    void accept(ResourceLocation id, JsonObject recipe);
}
