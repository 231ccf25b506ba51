/*
 * Generates blockstate files, block models and item models for the mod's walls, stairs, slabs,
 * azalea wood set and azalea redstone pieces. For each block a shape helper writes the blockstate
 * and its block models, then an item model is attached, either by pointing at one of those models
 * through getExistingFile or by building a dedicated inventory model for walls, fences and the
 * button. Stone, copper and amethyst pieces reuse vanilla textures through mcLoc, while azalea
 * pieces use textures in the mod's own namespace through modLoc.
 */
package com.drarotia.missingtrims.datagen;

import com.drarotia.missingtrims.MissingTrims;
import com.drarotia.missingtrims.registry.ModWalls;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.WallBlock;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModBlockStateProvider extends BlockStateProvider {

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // The mod id passed here becomes the namespace modLoc resolves against and that generated
        // files are written under.
        super(output, "missingtrims", exFileHelper);
    }

    /**
     * Order matters inside this method: an item model fetched with getExistingFile passes its
     * existence check because the helper call before it already generated that model, so each
     * block's helper call must stay ahead of its item call.
     */
    @Override
    protected void registerStatesAndModels() {

        // ───── WALLS ─────

        // Polished Granite
        this.wallBlock(
                (WallBlock) ModWalls.POLISHED_GRANITE_WALL.getBlock(),
                mcLoc("block/polished_granite")
        );

        // Walls have no single full-block model, since wallBlock produces separate post and side
        // pieces, so the item gets its own wallInventory model named after the wall, which keeps
        // it clear of the names wallBlock uses.
        this.simpleBlockItem(
                ModWalls.POLISHED_GRANITE_WALL.getBlock(),
                this.models().wallInventory(
                        "polished_granite_wall",
                        mcLoc("block/polished_granite")
                )
        );

        // Polished Andesite
        this.wallBlock(
                (WallBlock) ModWalls.POLISHED_ANDESITE_WALL.getBlock(),
                mcLoc("block/polished_andesite")
        );

        this.simpleBlockItem(
                ModWalls.POLISHED_ANDESITE_WALL.getBlock(),
                this.models().wallInventory(
                        "polished_andesite_wall",
                        mcLoc("block/polished_andesite")
                )
        );

        // Polished Diorite
        this.wallBlock(
                (WallBlock) ModWalls.POLISHED_DIORITE_WALL.getBlock(),
                mcLoc("block/polished_diorite")
        );

        this.simpleBlockItem(
                ModWalls.POLISHED_DIORITE_WALL.getBlock(),
                this.models().wallInventory(
                        "polished_diorite_wall",
                        mcLoc("block/polished_diorite")
                )
        );

        // Dark Prismarine
        this.wallBlock(
                (WallBlock) ModWalls.DARK_PRISMARINE_WALL.getBlock(),
                mcLoc("block/dark_prismarine")
        );

        this.simpleBlockItem(
                ModWalls.DARK_PRISMARINE_WALL.getBlock(),
                this.models().wallInventory(
                        "dark_prismarine_wall",
                        mcLoc("block/dark_prismarine")
                )
        );

        // Smooth Sandstone
        this.wallBlock(
                (WallBlock) ModWalls.SMOOTH_SANDSTONE_WALL.getBlock(),
                mcLoc("block/sandstone_top")
        );

        // Vanilla has no separate smooth sandstone texture; its smooth sandstone block is textured
        // with sandstone_top, so the wall reuses it, and the red variant below does the same with
        // red_sandstone_top.
        this.simpleBlockItem(
                ModWalls.SMOOTH_SANDSTONE_WALL.getBlock(),
                this.models().wallInventory(
                        "smooth_sandstone_wall",
                        mcLoc("block/sandstone_top")
                )
        );

        // Smooth Red Sandstone
        this.wallBlock(
                (WallBlock) ModWalls.SMOOTH_RED_SANDSTONE_WALL.getBlock(),
                mcLoc("block/red_sandstone_top")
        );

        this.simpleBlockItem(
                ModWalls.SMOOTH_RED_SANDSTONE_WALL.getBlock(),
                this.models().wallInventory(
                        "smooth_red_sandstone_wall",
                        mcLoc("block/red_sandstone_top")
                )
        );

        // The cast needs the registered block to be a WallBlock; any other type throws
        // ClassCastException when data generation runs.
        this.wallBlock(
                (WallBlock) ModWalls.STONE_WALL.getBlock(),
                this.mcLoc("block/stone")
        );

        // The name given to wallInventory becomes the model path block/stone_wall in the mod
        // namespace, so it has to be unique among the generated block models.
        this.simpleBlockItem(
                ModWalls.STONE_WALL.getBlock(),
                this.models().wallInventory("stone_wall", this.mcLoc("block/stone"))
        );

        // Amethyst pieces use the texture of the vanilla amethyst block on every face.
        this.wallBlock(
                (WallBlock) ModWalls.AMETHYST_WALL.getBlock(),
                this.mcLoc("block/amethyst_block")
        );

        this.simpleBlockItem(
                ModWalls.AMETHYST_WALL.getBlock(),
                this.models().wallInventory("amethyst_wall", this.mcLoc("block/amethyst_block"))
        );

        // blockTexture derives minecraft:block/smooth_stone from the vanilla block's registry
        // name, the same location an mcLoc call would give.
        this.wallBlock(
                (WallBlock) ModWalls.SMOOTH_STONE_WALL.getBlock(),
                this.blockTexture(Blocks.SMOOTH_STONE)
        );

        this.simpleBlockItem(
                ModWalls.SMOOTH_STONE_WALL.getBlock(),
                this.models().wallInventory(
                        "smooth_stone_wall",
                        this.blockTexture(Blocks.SMOOTH_STONE)
                )
        );

        // Each copper stage points at the vanilla cut copper texture of the same stage, and each
        // gets its own inventory model name.
        this.wallBlock(
                (WallBlock) ModWalls.CUT_COPPER_WALL.getBlock(),
                this.mcLoc("block/cut_copper")
        );

        this.simpleBlockItem(
                ModWalls.CUT_COPPER_WALL.getBlock(),
                this.models().wallInventory(
                        "cut_copper_wall",
                        this.mcLoc("block/cut_copper")
                )
        );

        this.wallBlock(
                (WallBlock) ModWalls.EXPOSED_CUT_COPPER_WALL.getBlock(),
                this.mcLoc("block/exposed_cut_copper")
        );

        this.simpleBlockItem(
                ModWalls.EXPOSED_CUT_COPPER_WALL.getBlock(),
                this.models().wallInventory(
                        "exposed_cut_copper_wall",
                        this.mcLoc("block/exposed_cut_copper")
                )
        );

        this.wallBlock(
                (WallBlock) ModWalls.WEATHERED_CUT_COPPER_WALL.getBlock(),
                this.mcLoc("block/weathered_cut_copper")
        );

        this.simpleBlockItem(
                ModWalls.WEATHERED_CUT_COPPER_WALL.getBlock(),
                this.models().wallInventory(
                        "weathered_cut_copper_wall",
                        this.mcLoc("block/weathered_cut_copper")
                )
        );

        this.wallBlock(
                (WallBlock) ModWalls.OXIDIZED_CUT_COPPER_WALL.getBlock(),
                this.mcLoc("block/oxidized_cut_copper")
        );

        this.simpleBlockItem(
                ModWalls.OXIDIZED_CUT_COPPER_WALL.getBlock(),
                this.models().wallInventory(
                        "oxidized_cut_copper_wall",
                        this.mcLoc("block/oxidized_cut_copper")
                )
        );

        // Waxed walls reuse the unwaxed textures
        this.wallBlock(
                (WallBlock) ModWalls.WAXED_CUT_COPPER_WALL.getBlock(),
                this.mcLoc("block/cut_copper")
        );

        // The item model still gets its own waxed name, so waxed and unwaxed walls produce
        // separate inventory model files that share one texture.
        this.simpleBlockItem(
                ModWalls.WAXED_CUT_COPPER_WALL.getBlock(),
                this.models().wallInventory(
                        "waxed_cut_copper_wall",
                        this.mcLoc("block/cut_copper")
                )
        );

        this.wallBlock(
                (WallBlock) ModWalls.WAXED_EXPOSED_CUT_COPPER_WALL.getBlock(),
                this.mcLoc("block/exposed_cut_copper")
        );

        this.simpleBlockItem(
                ModWalls.WAXED_EXPOSED_CUT_COPPER_WALL.getBlock(),
                this.models().wallInventory(
                        "waxed_exposed_cut_copper_wall",
                        this.mcLoc("block/exposed_cut_copper")
                )
        );

        this.wallBlock(
                (WallBlock) ModWalls.WAXED_WEATHERED_CUT_COPPER_WALL.getBlock(),
                this.mcLoc("block/weathered_cut_copper")
        );

        this.simpleBlockItem(
                ModWalls.WAXED_WEATHERED_CUT_COPPER_WALL.getBlock(),
                this.models().wallInventory(
                        "waxed_weathered_cut_copper_wall",
                        this.mcLoc("block/weathered_cut_copper")
                )
        );

        this.wallBlock(
                (WallBlock) ModWalls.WAXED_OXIDIZED_CUT_COPPER_WALL.getBlock(),
                this.mcLoc("block/oxidized_cut_copper")
        );

        this.simpleBlockItem(
                ModWalls.WAXED_OXIDIZED_CUT_COPPER_WALL.getBlock(),
                this.models().wallInventory(
                        "waxed_oxidized_cut_copper_wall",
                        this.mcLoc("block/oxidized_cut_copper")
                )
        );

        // ───── AMETHYST STAIRS & SLAB ─────
        this.stairsBlock(
                MissingTrims.AMETHYST_STAIRS.get(),
                this.mcLoc("block/amethyst_block")
        );

        // stairsBlock names its models after the block's registry path, giving
        // block/amethyst_stairs plus inner and outer variants; the item takes the straight one, so
        // this path must match the block's registry name.
        this.simpleBlockItem(
                MissingTrims.AMETHYST_STAIRS.get(),
                this.models().getExistingFile(this.modLoc("block/amethyst_stairs"))
        );

        // The second argument is the model used for the double slab, here the vanilla amethyst
        // block model, and the third is the texture for the half slabs.
        this.slabBlock(
                MissingTrims.AMETHYST_SLAB.get(),
                this.mcLoc("block/amethyst_block"),
                this.mcLoc("block/amethyst_block")
        );

        // slabBlock writes amethyst_slab for the bottom half and amethyst_slab_top for the top
        // half; the item uses the bottom one.
        this.simpleBlockItem(
                MissingTrims.AMETHYST_SLAB.get(),
                this.models().getExistingFile(this.modLoc("block/amethyst_slab"))
        );

        // ───── SMOOTH STONE STAIRS ─────
        this.stairsBlock(
                MissingTrims.SMOOTH_STONE_STAIRS.get(),
                this.blockTexture(Blocks.SMOOTH_STONE)
        );

        this.simpleBlockItem(
                MissingTrims.SMOOTH_STONE_STAIRS.get(),
                this.models().getExistingFile(this.modLoc("block/smooth_stone_stairs"))
        );


        // ───── AZALEA LOGS / WOOD ─────
        this.logBlock(MissingTrims.AZALEA_LOG.get());
        // logBlock creates an upright model named after the log and a horizontal one, texturing
        // the sides with block/azalea_log and the ends with block/azalea_log_top, so both textures
        // must exist in the mod's resources.
        this.simpleBlockItem(
                MissingTrims.AZALEA_LOG.get(),
                this.models().getExistingFile(this.modLoc("block/azalea_log"))
        );

        // The cast requires the stripped log to be registered as a RotatedPillarBlock, otherwise
        // data generation fails with ClassCastException.
        this.logBlock((RotatedPillarBlock) MissingTrims.STRIPPED_AZALEA_LOG.get());
        this.simpleBlockItem(
                MissingTrims.STRIPPED_AZALEA_LOG.get(),
                this.models().getExistingFile(this.modLoc("block/stripped_azalea_log"))
        );

        // Passing the log's side texture as both side and end gives bark on all six faces; the
        // model itself is named after the wood block, azalea_wood.
        this.axisBlock(
                MissingTrims.AZALEA_WOOD.get(),
                this.modLoc("block/azalea_log"),
                this.modLoc("block/azalea_log")
        );

        this.simpleBlockItem(
                MissingTrims.AZALEA_WOOD.get(),
                this.models().getExistingFile(this.modLoc("block/azalea_wood"))
        );

        // Same pattern for the stripped wood, reusing the stripped log's side texture on every
        // face.
        this.axisBlock(
                MissingTrims.STRIPPED_AZALEA_WOOD.get(),
                this.modLoc("block/stripped_azalea_log"),
                this.modLoc("block/stripped_azalea_log")
        );

        this.simpleBlockItem(
                MissingTrims.STRIPPED_AZALEA_WOOD.get(),
                this.models().getExistingFile(this.modLoc("block/stripped_azalea_wood"))
        );


        // ───── AZALEA PLANKS ─────
        this.simpleBlockWithItem(
                MissingTrims.AZALEA_PLANKS.get(),
                this.cubeAll(MissingTrims.AZALEA_PLANKS.get())
        );

        // ───── DECORATION (AZALEA VERSIONS) ─────
        this.stairsBlock(MissingTrims.AZALEA_STAIRS.get(),
                this.modLoc("block/azalea_planks"));
        this.simpleBlockItem(MissingTrims.AZALEA_STAIRS.get(),
                this.models().getExistingFile(this.modLoc("block/azalea_stairs")));

        // The first location is the double-slab model, checked with getExistingFile, so it relies
        // on the azalea_planks model from the cubeAll call above; the second is the half-slab
        // texture.
        this.slabBlock(MissingTrims.AZALEA_SLAB.get(),
                this.modLoc("block/azalea_planks"),
                this.modLoc("block/azalea_planks"));
        this.simpleBlockItem(MissingTrims.AZALEA_SLAB.get(),
                this.models().getExistingFile(this.modLoc("block/azalea_slab")));

        this.fenceBlock(MissingTrims.AZALEA_FENCE.get(),
                this.modLoc("block/azalea_planks"));
        // Fences, like walls, only get post and side models, so the item needs fenceInventory.
        this.simpleBlockItem(MissingTrims.AZALEA_FENCE.get(),
                this.models().fenceInventory("azalea_fence", this.modLoc("block/azalea_planks")));

        this.fenceGateBlock(MissingTrims.AZALEA_FENCE_GATE.get(),
                this.modLoc("block/azalea_planks"));
        // fenceGateBlock writes closed, open and in-wall variants; the item uses the closed model,
        // azalea_fence_gate.
        this.simpleBlockItem(MissingTrims.AZALEA_FENCE_GATE.get(),
                this.models().getExistingFile(this.modLoc("block/azalea_fence_gate")));

        // Button
        this.buttonBlock(
                MissingTrims.AZALEA_BUTTON.get(),
                this.modLoc("block/azalea_planks")
        );

        // Item model
        ModelFile inventoryModel =
                this.models().buttonInventory(
                        "azalea_button_inventory",
                        this.modLoc("block/azalea_planks")
                );

        // The button's block models are azalea_button and azalea_button_pressed, so the inventory
        // model above gets a distinct name, and this builder writes item/azalea_button with it as
        // parent; that path must match the button item's registry name.
        this.itemModels()
                .getBuilder("azalea_button")
                .parent(inventoryModel);


        // Pressure Plate
        this.pressurePlateBlock(
                MissingTrims.AZALEA_PRESSURE_PLATE.get(),
                this.modLoc("block/azalea_planks")
        );
        // pressurePlateBlock writes azalea_pressure_plate and azalea_pressure_plate_down; the item
        // uses the raised one.
        this.simpleBlockItem(
                MissingTrims.AZALEA_PRESSURE_PLATE.get(),
                this.models().getExistingFile(this.modLoc("block/azalea_pressure_plate"))
        );
    }
}
