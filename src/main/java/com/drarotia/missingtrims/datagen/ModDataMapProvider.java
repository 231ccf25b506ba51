/*
 * Writes NeoForge data-map entries that give this mod's copper walls their ageing and waxing
 * steps, make its roses compostable and let azalea wood items burn as furnace fuel. gather creates
 * one builder per data map and adds entries to each. Block maps are keyed by block holders and
 * item maps by item holders, which is why the fuel entries first turn each block into its item
 * with asItem.
 */
package com.drarotia.missingtrims.datagen;

import com.drarotia.missingtrims.MissingTrims;
import com.drarotia.missingtrims.registry.ModWalls;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.DataMapProvider;
import net.neoforged.neoforge.registries.datamaps.builtin.Compostable;
import net.neoforged.neoforge.registries.datamaps.builtin.FurnaceFuel;
import net.neoforged.neoforge.registries.datamaps.builtin.NeoForgeDataMaps;
import net.neoforged.neoforge.registries.datamaps.builtin.Oxidizable;
import net.neoforged.neoforge.registries.datamaps.builtin.Waxable;

public class ModDataMapProvider extends DataMapProvider {
    public ModDataMapProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider);
    }

    @Override
    protected void gather(HolderLookup.Provider provider) {
        // Oxidizable and waxable are keyed by blocks, while compostable and fuel are keyed by
        // items. Each builder is typed by its registry, so adding an entry of the wrong kind would
        // not compile.
        DataMapProvider.Builder<Oxidizable, Block> oxidizable = this.builder(NeoForgeDataMaps.OXIDIZABLES);
        DataMapProvider.Builder<Compostable, Item> compostable = this.builder(NeoForgeDataMaps.COMPOSTABLES);
        DataMapProvider.Builder<Waxable, Block> waxable = this.builder(NeoForgeDataMaps.WAXABLES);
        DataMapProvider.Builder<FurnaceFuel, Item> fuel = this.builder(NeoForgeDataMaps.FURNACE_FUELS);

        //Copper
        oxidizable.add(ModWalls.CUT_COPPER_WALL.getBlock().builtInRegistryHolder(), new Oxidizable(ModWalls.EXPOSED_CUT_COPPER_WALL.getBlock()), false);
        // The chain runs cut, exposed, weathered, oxidized. OXIDIZED_CUT_COPPER_WALL has no entry
        // of its own as the last stage, and the final false is the replace flag, left off for
        // every entry in this method.
        oxidizable.add(ModWalls.EXPOSED_CUT_COPPER_WALL.getBlock().builtInRegistryHolder(), new Oxidizable(ModWalls.WEATHERED_CUT_COPPER_WALL.getBlock()), false);
        oxidizable.add(ModWalls.WEATHERED_CUT_COPPER_WALL.getBlock().builtInRegistryHolder(), new Oxidizable(ModWalls.OXIDIZED_CUT_COPPER_WALL.getBlock()), false);

        // Each of the four unwaxed walls, the oxidized one included, maps to its waxed twin, so a
        // wall can be waxed at any stage.
        waxable.add(ModWalls.CUT_COPPER_WALL.getBlock().builtInRegistryHolder(), new Waxable(ModWalls.WAXED_CUT_COPPER_WALL.getBlock()), false);
        waxable.add(ModWalls.EXPOSED_CUT_COPPER_WALL.getBlock().builtInRegistryHolder(), new Waxable(ModWalls.WAXED_EXPOSED_CUT_COPPER_WALL.getBlock()), false);
        waxable.add(ModWalls.WEATHERED_CUT_COPPER_WALL.getBlock().builtInRegistryHolder(), new Waxable(ModWalls.WAXED_WEATHERED_CUT_COPPER_WALL.getBlock()), false);
        waxable.add(ModWalls.OXIDIZED_CUT_COPPER_WALL.getBlock().builtInRegistryHolder(), new Waxable(ModWalls.WAXED_OXIDIZED_CUT_COPPER_WALL.getBlock()), false);

        //Flowers
        compostable.add(MissingTrims.ROSE.get().builtInRegistryHolder(), new Compostable(0.65F, true), false);
        // 0.65F is the chance per item of raising the composter level, and true lets villagers
        // compost it. These entries key on the item objects ROSE, BLUE_ROSE and BLUE_ROSE_BUSH,
        // not the *_BLOCK ones used in the block tags.
        compostable.add(MissingTrims.BLUE_ROSE.get().builtInRegistryHolder(), new Compostable(0.65F, true), false);
        compostable.add(MissingTrims.BLUE_ROSE_BUSH.get().builtInRegistryHolder(), new Compostable(0.65F, true), false);

        //AZALEA
        fuel.add(MissingTrims.AZALEA_LOG.get().asItem().builtInRegistryHolder(), new FurnaceFuel(300), false);
        // Burn times are in ticks. 300 ticks is 15 seconds at 20 ticks per second, enough for one
        // and a half items at 200 ticks per smelt.
        fuel.add(MissingTrims.AZALEA_WOOD.get().asItem().builtInRegistryHolder(), new FurnaceFuel(300), false);
        fuel.add(MissingTrims.AZALEA_PLANKS.get().asItem().builtInRegistryHolder(), new FurnaceFuel(300), false);
        fuel.add(MissingTrims.AZALEA_STAIRS.get().asItem().builtInRegistryHolder(), new FurnaceFuel(300), false);
        // The slab burns half as long, 150 ticks, which smelts three quarters of an item.
        fuel.add(MissingTrims.AZALEA_SLAB.get().asItem().builtInRegistryHolder(), new FurnaceFuel(150), false);
        fuel.add(MissingTrims.AZALEA_FENCE.get().asItem().builtInRegistryHolder(), new FurnaceFuel(300), false);
        fuel.add(MissingTrims.AZALEA_FENCE_GATE.get().asItem().builtInRegistryHolder(), new FurnaceFuel(300), false);
        fuel.add(MissingTrims.AZALEA_PRESSURE_PLATE.get().asItem().builtInRegistryHolder(), new FurnaceFuel(300), false);
        // A button burns for 100 ticks, or half an item.
        fuel.add(MissingTrims.AZALEA_BUTTON.get().asItem().builtInRegistryHolder(), new FurnaceFuel(100), false);
    }
}
