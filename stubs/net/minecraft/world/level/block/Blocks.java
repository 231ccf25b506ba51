// Stand-in for the game's Blocks, not the real class: the vanilla blocks the mod names, under their ids.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.component.SuspiciousStewEffects;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/**
 * Every block here is built with default properties, unlike the game's blocks with their own
 * strength, sound and other settings.
 */
public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of()));
    /**
     * A plain block here, not the game's liquid block.
     */
    public static final Block WATER = register("water", new Block(Properties.of()));
    public static final Block STONE = register("stone", new Block(Properties.of()));
    public static final Block SMOOTH_STONE = register("smooth_stone", new Block(Properties.of()));
    public static final Block POLISHED_GRANITE = register("polished_granite", new Block(Properties.of()));
    public static final Block POLISHED_DIORITE = register("polished_diorite", new Block(Properties.of()));
    public static final Block POLISHED_ANDESITE = register("polished_andesite", new Block(Properties.of()));
    public static final Block SMOOTH_SANDSTONE = register("smooth_sandstone", new Block(Properties.of()));
    public static final Block SMOOTH_RED_SANDSTONE = register("smooth_red_sandstone", new Block(Properties.of()));
    public static final Block DARK_PRISMARINE = register("dark_prismarine", new Block(Properties.of()));
    public static final Block AMETHYST_BLOCK = register("amethyst_block", new Block(Properties.of()));
    /**
     * Plain blocks here, not the game's weathering copper, so a random tick leaves them unchanged
     * even though they tick.
     */
    public static final Block CUT_COPPER = register("cut_copper", new Block(Properties.of().randomTicks()));
    public static final Block EXPOSED_CUT_COPPER = register("exposed_cut_copper", new Block(Properties.of().randomTicks()));
    public static final Block WEATHERED_CUT_COPPER = register("weathered_cut_copper", new Block(Properties.of().randomTicks()));
    public static final Block OXIDIZED_CUT_COPPER = register("oxidized_cut_copper", new Block(Properties.of()));
    public static final Block WAXED_CUT_COPPER = register("waxed_cut_copper", new Block(Properties.of()));
    public static final Block WAXED_EXPOSED_CUT_COPPER = register("waxed_exposed_cut_copper", new Block(Properties.of()));
    public static final Block WAXED_WEATHERED_CUT_COPPER = register("waxed_weathered_cut_copper", new Block(Properties.of()));
    public static final Block WAXED_OXIDIZED_CUT_COPPER = register("waxed_oxidized_cut_copper", new Block(Properties.of()));
    public static final Block OAK_LOG = register("oak_log", new RotatedPillarBlock(Properties.of()));
    public static final Block STRIPPED_OAK_LOG = register("stripped_oak_log", new RotatedPillarBlock(Properties.of()));
    public static final Block OAK_WOOD = register("oak_wood", new RotatedPillarBlock(Properties.of()));
    public static final Block OAK_PLANKS = register("oak_planks", new Block(Properties.of()));
    public static final Block OAK_STAIRS = register("oak_stairs", new StairBlock(OAK_PLANKS.defaultBlockState(), Properties.of()));
    public static final Block OAK_SLAB = register("oak_slab", new SlabBlock(Properties.of()));
    public static final Block OAK_FENCE = register("oak_fence", new FenceBlock(Properties.of()));
    public static final Block OAK_FENCE_GATE = register("oak_fence_gate", new FenceGateBlock(net.minecraft.world.level.block.state.properties.WoodType.OAK, Properties.of()));
    /**
     * Plain blocks here, unlike the game's pressure plate and button classes.
     */
    public static final Block OAK_PRESSURE_PLATE = register("oak_pressure_plate", new Block(Properties.of()));
    public static final Block OAK_BUTTON = register("oak_button", new Block(Properties.of()));
    /**
     * No stew effects here, while the game's poppy gives night vision.
     */
    public static final Block POPPY = register("poppy", new FlowerBlock(SuspiciousStewEffects.EMPTY, Properties.of()));
    public static final Block ROSE_BUSH = register("rose_bush", new TallFlowerBlock(Properties.of()));
    public static final Block FLOWER_POT = register("flower_pot", new FlowerPotBlock(null, () -> AIR, Properties.of()));
    public static final Block POTTED_POPPY = register("potted_poppy",
            new FlowerPotBlock(() -> (FlowerPotBlock) FLOWER_POT, () -> POPPY, Properties.of()));

    private static Block register(String name, Block block) {
        BuiltInRegistries.BLOCK.register(ResourceKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name)), block);
        return block;
    }
}
