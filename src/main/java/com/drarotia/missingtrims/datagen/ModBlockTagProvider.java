/*
 * Declares the block tag entries for this mod's blocks during data generation. It adds azalea wood
 * blocks, roses, stone and copper walls, slabs and stairs to vanilla tags such as planks, logs,
 * flowers, walls and the axe and pickaxe mining tags. The runner calls addTags, and each tag(...)
 * builder collects entries that are written out as that tag. ModItemTagProvider later copies four
 * of these block tags into item tags, so an entry dropped here also drops out of the matching item
 * tag.
 */
package com.drarotia.missingtrims.datagen;

import com.drarotia.missingtrims.MissingTrims;
import com.drarotia.missingtrims.registry.ModWalls;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModBlockTagProvider extends BlockTagsProvider {
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // Passes missingtrims as the mod id. existingFileHelper may be null, as its annotation
        // allows.
        super(output, lookupProvider, "missingtrims", existingFileHelper);
    }

    /**
     * Each tag(...) returns a builder for that tag, and add(...) appends entries to it. The .get()
     * calls resolve registered blocks, so this method needs registration to have already filled
     * them.
     */
    @Override
    protected void addTags(HolderLookup.Provider provider) {
        //VANILLA

        this.tag(BlockTags.PLANKS).add(
                MissingTrims.AZALEA_PLANKS.get()
        );

        // Blocks in this tag break faster with an axe. Every azalea wood block goes here,
        // including logs, wood and their stripped forms.
        this.tag(BlockTags.MINEABLE_WITH_AXE).add(
                    MissingTrims.AZALEA_PLANKS.get(),
                    MissingTrims.AZALEA_STAIRS.get(),
                    MissingTrims.AZALEA_SLAB.get(),
                    MissingTrims.AZALEA_FENCE.get(),
                    MissingTrims.AZALEA_FENCE_GATE.get(),
                    MissingTrims.AZALEA_BUTTON.get(),
                    MissingTrims.AZALEA_PRESSURE_PLATE.get(),
                    MissingTrims.AZALEA_LOG.get(),
                    MissingTrims.AZALEA_WOOD.get(),
                    MissingTrims.AZALEA_LOG.get(),
                    MissingTrims.AZALEA_WOOD.get(),
                    MissingTrims.STRIPPED_AZALEA_LOG.get(),
                    MissingTrims.STRIPPED_AZALEA_WOOD.get()
            );

        // LOGS and LOGS_THAT_BURN are copied into the item tags of the same names by
        // ModItemTagProvider, so these two logs appear there as items too.
        this.tag(BlockTags.LOGS).add(
                        MissingTrims.AZALEA_LOG.get(),
                        MissingTrims.STRIPPED_AZALEA_LOG.get()
                );

        // Names the same two logs as LOGS. AZALEA_WOOD and STRIPPED_AZALEA_WOOD are left out of
        // all three log tags.
        this.tag(BlockTags.LOGS_THAT_BURN).add(
                MissingTrims.AZALEA_LOG.get(),
                MissingTrims.STRIPPED_AZALEA_LOG.get()
        );

        this.tag(BlockTags.OVERWORLD_NATURAL_LOGS).add(
                MissingTrims.AZALEA_LOG.get(),
                MissingTrims.STRIPPED_AZALEA_LOG.get()
        );

        // FLOWERS holds all three rose blocks, and each is also sorted by height: the two single
        // roses go in SMALL_FLOWERS and the bush goes in TALL_FLOWERS.
        this.tag(BlockTags.FLOWERS).add(
                MissingTrims.ROSE_BLOCK.get(),
                MissingTrims.BLUE_ROSE_BLOCK.get(),
                MissingTrims.BLUE_ROSE_BUSH_BLOCK.get()
        );

        this.tag(BlockTags.SMALL_FLOWERS).add(
                MissingTrims.ROSE_BLOCK.get(),
                MissingTrims.BLUE_ROSE_BLOCK.get()
        );

        this.tag(BlockTags.TALL_FLOWERS).add(
                MissingTrims.BLUE_ROSE_BUSH_BLOCK.get()
        );

        // Walls connect to neighbours in this tag, so leaving a block out stops walls joining it.
        // The matching item list in ModItemTagProvider is written out by hand and must name the
        // same walls.
        this.tag(BlockTags.WALLS).add(
            ModWalls.POLISHED_GRANITE_WALL.getBlock(),
            ModWalls.POLISHED_ANDESITE_WALL.getBlock(),
            ModWalls.POLISHED_DIORITE_WALL.getBlock(),
            ModWalls.DARK_PRISMARINE_WALL.getBlock(),
            ModWalls.SMOOTH_SANDSTONE_WALL.getBlock(),
            ModWalls.SMOOTH_RED_SANDSTONE_WALL.getBlock(),
            ModWalls.STONE_WALL.getBlock(),
            ModWalls.AMETHYST_WALL.getBlock(),
            ModWalls.SMOOTH_STONE_WALL.getBlock(),

            ModWalls.CUT_COPPER_WALL.getBlock(),
            ModWalls.EXPOSED_CUT_COPPER_WALL.getBlock(),
            ModWalls.WEATHERED_CUT_COPPER_WALL.getBlock(),
            ModWalls.OXIDIZED_CUT_COPPER_WALL.getBlock(),

            ModWalls.WAXED_CUT_COPPER_WALL.getBlock(),
            ModWalls.WAXED_EXPOSED_CUT_COPPER_WALL.getBlock(),
            ModWalls.WAXED_WEATHERED_CUT_COPPER_WALL.getBlock(),
            ModWalls.WAXED_OXIDIZED_CUT_COPPER_WALL.getBlock()
        );

        // Amethyst and azalea slabs both join SLABS, but only the azalea slab joins WOODEN_SLABS
        // below. ModItemTagProvider copies WOODEN_SLABS into the item tag.
        this.tag(BlockTags.SLABS).add(
                MissingTrims.AMETHYST_SLAB.get(),
                MissingTrims.AZALEA_SLAB.get()
        );

        this.tag(BlockTags.WOODEN_SLABS).add(
                MissingTrims.AZALEA_SLAB.get()
        );

        // The smooth stone and amethyst stairs sit beside the azalea stairs here. Only the azalea
        // stairs are in the axe tag; the other two are in the pickaxe tag.
        this.tag(BlockTags.STAIRS).add(
                MissingTrims.AMETHYST_STAIRS.get(),
                MissingTrims.SMOOTH_STONE_STAIRS.get(),
                MissingTrims.AZALEA_STAIRS.get()
        );

        // The azalea fence, gate, button and pressure plate each go into one generic vanilla tag,
        // and no wood-specific tag is added for them.
        this.tag(BlockTags.FENCES).add(
                MissingTrims.AZALEA_FENCE.get()
        );

        this.tag(BlockTags.FENCE_GATES).add(
                MissingTrims.AZALEA_FENCE_GATE.get()
        );

        this.tag(BlockTags.BUTTONS).add(
                MissingTrims.AZALEA_BUTTON.get()
        );

        this.tag(BlockTags.PRESSURE_PLATES).add(
                MissingTrims.AZALEA_PRESSURE_PLATE.get()
        );

        //MINEABLE WITH PICKAXE
        this.tag(BlockTags.MINEABLE_WITH_PICKAXE).add(
                ModWalls.POLISHED_GRANITE_WALL.getBlock(),
                ModWalls.POLISHED_ANDESITE_WALL.getBlock(),
                ModWalls.POLISHED_DIORITE_WALL.getBlock(),
                ModWalls.DARK_PRISMARINE_WALL.getBlock(),
                ModWalls.SMOOTH_SANDSTONE_WALL.getBlock(),
                ModWalls.SMOOTH_RED_SANDSTONE_WALL.getBlock(),
                ModWalls.STONE_WALL.getBlock(),
                ModWalls.AMETHYST_WALL.getBlock(),
                ModWalls.SMOOTH_STONE_WALL.getBlock(),
                MissingTrims.AMETHYST_SLAB.get(),
                MissingTrims.AMETHYST_STAIRS.get(),
                ModWalls.SMOOTH_STONE_WALL.getBlock(),
                MissingTrims.SMOOTH_STONE_STAIRS.get(),

                ModWalls.CUT_COPPER_WALL.getBlock(),
                ModWalls.EXPOSED_CUT_COPPER_WALL.getBlock(),
                ModWalls.WEATHERED_CUT_COPPER_WALL.getBlock(),
                ModWalls.OXIDIZED_CUT_COPPER_WALL.getBlock(),

                ModWalls.WAXED_CUT_COPPER_WALL.getBlock(),
                ModWalls.WAXED_EXPOSED_CUT_COPPER_WALL.getBlock(),
                ModWalls.WAXED_WEATHERED_CUT_COPPER_WALL.getBlock(),
                ModWalls.WAXED_OXIDIZED_CUT_COPPER_WALL.getBlock()
        );
    }
}
