/*
 * Registers wall blocks and their block items under the "missingtrims" namespace through two
 * deferred registers. Each wall copies every property of an existing vanilla block. Both helpers
 * queue a block supplier and an item supplier. The item supplier reads the block holder only when
 * it runs, so each item finds its block after registration. Class initialization fills every
 * static field, queuing all entries, before register(bus) hands the registers to the event bus.
 */
package com.drarotia.missingtrims.registry;

import com.drarotia.missingtrims.WeatheringCopperWallBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModWalls {
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("missingtrims");

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, "missingtrims");

    /**
     * Pairs the block and item holders of one wall. Each getter calls get() on a holder, so none
     * should be used before the registry events have filled them.
     */
    public record WallEntry(DeferredHolder<Block, Block> block, DeferredHolder<Item, BlockItem> item) {
        public Block getBlock() { return block.get(); }
        public Item getItem() { return item.get(); }
        /**
         * Returns the item's default stack, so each call gives a new stack.
         */
        public ItemStack stack() { return item.get().getDefaultInstance(); }
    }

    /**
     * The block and item share one name, giving ids such as missingtrims:stone_wall; the block's
     * properties are copied in full from copyFrom when the supplier runs.
     */
    private static WallEntry registerWall(String name, Block copyFrom) {
        DeferredHolder<Block, Block> block = BLOCKS.register(name,
                () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(copyFrom)));
        DeferredHolder<Item, BlockItem> item = ITEMS.register(name,
                () -> new BlockItem(block.get(), new Item.Properties()));
        return new WallEntry(block, item);
    }

    /**
     * Works like registerWall but builds a WeatheringCopperWallBlock that carries the given
     * weather state.
     */
    private static WallEntry registerWeatheringWall(String name, WeatheringCopper.WeatherState state, Block copyFrom) {
        DeferredHolder<Block, Block> block = BLOCKS.register(name,
                () -> new WeatheringCopperWallBlock(state, BlockBehaviour.Properties.ofFullCopy(copyFrom)));
        DeferredHolder<Item, BlockItem> item = ITEMS.register(name,
                () -> new BlockItem(block.get(), new Item.Properties()));
        return new WallEntry(block, item);
    }

    public static final WallEntry POLISHED_GRANITE_WALL = registerWall("polished_granite_wall", Blocks.POLISHED_GRANITE);
    public static final WallEntry POLISHED_ANDESITE_WALL = registerWall("polished_andesite_wall", Blocks.POLISHED_ANDESITE);
    public static final WallEntry POLISHED_DIORITE_WALL = registerWall("polished_diorite_wall", Blocks.POLISHED_DIORITE);
    public static final WallEntry DARK_PRISMARINE_WALL = registerWall("dark_prismarine_wall", Blocks.DARK_PRISMARINE);
    public static final WallEntry SMOOTH_SANDSTONE_WALL = registerWall("smooth_sandstone_wall", Blocks.SMOOTH_SANDSTONE);
    public static final WallEntry SMOOTH_RED_SANDSTONE_WALL = registerWall("smooth_red_sandstone_wall", Blocks.SMOOTH_RED_SANDSTONE);
    public static final WallEntry STONE_WALL = registerWall("stone_wall", Blocks.STONE);
    public static final WallEntry AMETHYST_WALL = registerWall("amethyst_wall", Blocks.AMETHYST_BLOCK);
    public static final WallEntry SMOOTH_STONE_WALL = registerWall("smooth_stone_wall", Blocks.SMOOTH_STONE);
    /**
     * The four unwaxed copper walls use the weathering block with their own stage, while the waxed
     * ones below are plain WallBlocks with no weather state.
     */
    public static final WallEntry CUT_COPPER_WALL = registerWeatheringWall("cut_copper_wall", WeatheringCopper.WeatherState.UNAFFECTED, Blocks.CUT_COPPER);
    public static final WallEntry EXPOSED_CUT_COPPER_WALL = registerWeatheringWall("exposed_cut_copper_wall", WeatheringCopper.WeatherState.EXPOSED, Blocks.EXPOSED_CUT_COPPER);
    public static final WallEntry WEATHERED_CUT_COPPER_WALL = registerWeatheringWall("weathered_cut_copper_wall", WeatheringCopper.WeatherState.WEATHERED, Blocks.WEATHERED_CUT_COPPER);
    public static final WallEntry OXIDIZED_CUT_COPPER_WALL = registerWeatheringWall("oxidized_cut_copper_wall", WeatheringCopper.WeatherState.OXIDIZED, Blocks.OXIDIZED_CUT_COPPER);
    public static final WallEntry WAXED_CUT_COPPER_WALL = registerWall("waxed_cut_copper_wall", Blocks.WAXED_CUT_COPPER);
    public static final WallEntry WAXED_EXPOSED_CUT_COPPER_WALL = registerWall("waxed_exposed_cut_copper_wall", Blocks.WAXED_EXPOSED_CUT_COPPER);
    public static final WallEntry WAXED_WEATHERED_CUT_COPPER_WALL = registerWall("waxed_weathered_cut_copper_wall", Blocks.WAXED_WEATHERED_CUT_COPPER);
    public static final WallEntry WAXED_OXIDIZED_CUT_COPPER_WALL = registerWall("waxed_oxidized_cut_copper_wall", Blocks.WAXED_OXIDIZED_CUT_COPPER);

    /**
     * Both registers must be attached here for any queued block or item to actually register;
     * calling this also forces the static fields above to initialize first.
     */
    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
        ITEMS.register(bus);
    }
}
