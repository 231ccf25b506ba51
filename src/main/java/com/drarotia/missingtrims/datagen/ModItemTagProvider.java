/*
 * Fills item tags during data generation. The five trim templates join the vanilla trim template
 * tag, and the wall items are listed by hand. Four wood-related tags are copied from the block
 * tags built by ModBlockTagProvider, which arrive through the blockTags future passed to the
 * constructor.
 */
package com.drarotia.missingtrims.datagen;

import com.drarotia.missingtrims.MissingTrims;
import com.drarotia.missingtrims.registry.ModWalls;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModItemTagProvider extends ItemTagsProvider {
    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, "minecraft", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // replace(false) keeps this tag appending, so these five templates join whatever other
        // packs list instead of overwriting the vanilla set.
        this.tag(ItemTags.TRIM_TEMPLATES).add(
                MissingTrims.SNOWFLAKE_ARMOR_TRIM.get(),
                MissingTrims.CRAWLER_ARMOR_TRIM.get(),
                MissingTrims.CRACK_ARMOR_TRIM.get(),
                MissingTrims.MYSTIC_ARMOR_TRIM.get(),
                MissingTrims.ETHEREAL_ARMOR_TRIM.get()
        ).replace(false);

        // This list is written out by hand rather than copied from the block WALLS tag, and names
        // the same walls.
        this.tag(ItemTags.WALLS).add(
                ModWalls.POLISHED_GRANITE_WALL.getItem(),
                ModWalls.POLISHED_ANDESITE_WALL.getItem(),
                ModWalls.POLISHED_DIORITE_WALL.getItem(),
                ModWalls.DARK_PRISMARINE_WALL.getItem(),
                ModWalls.STONE_WALL.getItem(),
                ModWalls.SMOOTH_SANDSTONE_WALL.getItem(),
                ModWalls.SMOOTH_RED_SANDSTONE_WALL.getItem(),
                ModWalls.AMETHYST_WALL.getItem(),
                ModWalls.SMOOTH_STONE_WALL.getItem(),
                ModWalls.CUT_COPPER_WALL.getItem(),
                ModWalls.EXPOSED_CUT_COPPER_WALL.getItem(),
                ModWalls.WEATHERED_CUT_COPPER_WALL.getItem(),
                ModWalls.OXIDIZED_CUT_COPPER_WALL.getItem(),
                ModWalls.WAXED_CUT_COPPER_WALL.getItem(),
                ModWalls.WAXED_EXPOSED_CUT_COPPER_WALL.getItem(),
                ModWalls.WAXED_WEATHERED_CUT_COPPER_WALL.getItem(),
                ModWalls.WAXED_OXIDIZED_CUT_COPPER_WALL.getItem()
        );

        // copy turns each block in the source block tag into its item. For example, AZALEA_LOG and
        // STRIPPED_AZALEA_LOG from the block LOGS tag land in the item LOGS tag. Only these four
        // tags are copied, so other block tags have no item counterpart from this method.
        this.copy(BlockTags.LOGS, ItemTags.LOGS);
        this.copy(BlockTags.LOGS_THAT_BURN, ItemTags.LOGS_THAT_BURN);
        this.copy(BlockTags.PLANKS, ItemTags.PLANKS);
        // WOODEN_SLABS brings over just the azalea slab, since the amethyst slab is only in the
        // block SLABS tag.
        this.copy(BlockTags.WOODEN_SLABS, ItemTags.WOODEN_SLABS);
    }
}
