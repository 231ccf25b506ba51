/*
 * Builds block loot tables: most blocks drop themselves as an item, while the two potted roses
 * drop their pot and flower through createPotFlowerItemTable. generate registers each table, and
 * getKnownBlocks hands the base class the blocks from both deferred registers, which it matches
 * against those tables, so a block added to either register needs a line in generate.
 */
package com.drarotia.missingtrims.datagen;

import com.drarotia.missingtrims.MissingTrims;
import com.drarotia.missingtrims.registry.ModWalls;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;

public class ModBlockLootProvider extends BlockLootSubProvider {

    protected ModBlockLootProvider(HolderLookup.Provider registries) {
        // No item is marked explosion resistant, and every feature flag is enabled, so no known
        // block is filtered out for a disabled feature.
        super(Collections.emptySet(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    protected void generate() {
        this.dropSelf(MissingTrims.AZALEA_LOG.get());
        this.dropSelf(MissingTrims.AZALEA_WOOD.get());
        this.dropSelf(MissingTrims.STRIPPED_AZALEA_LOG.get());
        this.dropSelf(MissingTrims.STRIPPED_AZALEA_WOOD.get());
        this.dropSelf(MissingTrims.AZALEA_PLANKS.get());
        this.dropSelf(MissingTrims.AZALEA_STAIRS.get());
        this.dropSelf(MissingTrims.AZALEA_SLAB.get());
        this.dropSelf(MissingTrims.AZALEA_FENCE.get());
        this.dropSelf(MissingTrims.AZALEA_FENCE_GATE.get());
        this.dropSelf(MissingTrims.AZALEA_PRESSURE_PLATE.get());
        this.dropSelf(MissingTrims.AZALEA_BUTTON.get());

        // These registry entries are items, so the block is taken from the BlockItem.
        this.dropSelf(MissingTrims.ROSE.get().getBlock());
        this.dropSelf(MissingTrims.BLUE_ROSE.get().getBlock());
        this.dropSelf(MissingTrims.BLUE_ROSE_BUSH.get().getBlock());

        this.dropSelf(MissingTrims.AMETHYST_STAIRS.get());
        this.dropSelf(MissingTrims.AMETHYST_SLAB.get());
        // ModWalls entries expose their block through getBlock rather than get.
        this.dropSelf(ModWalls.AMETHYST_WALL.getBlock());
        this.dropSelf(MissingTrims.SMOOTH_STONE_STAIRS.get());
        this.dropSelf(ModWalls.SMOOTH_STONE_WALL.getBlock());
        this.dropSelf(ModWalls.STONE_WALL.getBlock());

        this.dropSelf(ModWalls.SMOOTH_SANDSTONE_WALL.getBlock());
        this.dropSelf(ModWalls.SMOOTH_RED_SANDSTONE_WALL.getBlock());
        this.dropSelf(ModWalls.DARK_PRISMARINE_WALL.getBlock());
        this.dropSelf(ModWalls.POLISHED_ANDESITE_WALL.getBlock());
        this.dropSelf(ModWalls.POLISHED_DIORITE_WALL.getBlock());
        this.dropSelf(ModWalls.POLISHED_GRANITE_WALL.getBlock());

        this.dropSelf(ModWalls.CUT_COPPER_WALL.getBlock());
        this.dropSelf(ModWalls.EXPOSED_CUT_COPPER_WALL.getBlock());
        this.dropSelf(ModWalls.WEATHERED_CUT_COPPER_WALL.getBlock());
        this.dropSelf(ModWalls.OXIDIZED_CUT_COPPER_WALL.getBlock());

        this.dropSelf(ModWalls.WAXED_CUT_COPPER_WALL.getBlock());
        this.dropSelf(ModWalls.WAXED_EXPOSED_CUT_COPPER_WALL.getBlock());
        this.dropSelf(ModWalls.WAXED_WEATHERED_CUT_COPPER_WALL.getBlock());
        this.dropSelf(ModWalls.WAXED_OXIDIZED_CUT_COPPER_WALL.getBlock());

        // A potted block drops the flower pot plus the flower passed in; ROSE and BLUE_ROSE are
        // items, so they can be passed directly as the flower.
        this.add(MissingTrims.POTTED_ROSE.get(), this.createPotFlowerItemTable(MissingTrims.ROSE.get()));
        this.add(MissingTrims.POTTED_BLUE_ROSE.get(), this.createPotFlowerItemTable(MissingTrims.BLUE_ROSE.get()));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        List<Block> blocks = new ArrayList<>();

        // Blocks from both registers are gathered into a fresh list on each call; a block
        // registered in either one that has a loot table but gets no entry in generate makes the
        // base provider stop with an error.
        MissingTrims.BLOCKS.getEntries().forEach(entry -> blocks.add(entry.get()));
        ModWalls.BLOCKS.getEntries().forEach(entry -> blocks.add(entry.get()));

        return blocks;
    }
}
