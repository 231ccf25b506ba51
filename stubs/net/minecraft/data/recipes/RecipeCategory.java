// Stand-in for the game's RecipeCategory, not the real class.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS, DECORATIONS, REDSTONE, TOOLS, COMBAT, MISC
}
