/*
 * Checks what the mod sets up while it loads. It covers registry entries of each kind, item order
 * in the building blocks tab, potted flowers, the cutout render layer, and a load failure when a
 * tab lacks its anchor item. Loading runs once before all the tests, and every check reads from
 * that one loaded state.
 */
package com.drarotia.missingtrims;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotia.missingtrims.registry.ModWalls;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Jobs 1 to 4: the mod loaded through the start as the loader does it.
 */
class MissingTrimsLoadTest {

    @BeforeAll
    static void load() {
        // Loads the client side as well, so the client setup that assigns render layers also runs.
        Launcher.loadMod(Dist.CLIENT);
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MissingTrims.MOD_ID, path);
    }

    @Test
    void registersEveryKindOfEntry() {
        // Covers one entry from each registry the mod uses, including the loot modifier codec.
        // That codec is found by searching every registry for the add_item id.
        assertTrue(BuiltInRegistries.ITEM.containsKey(id("resonance_chime")));
        assertTrue(BuiltInRegistries.BLOCK.containsKey(id("potted_blue_rose")));
        assertEquals(ModWalls.WAXED_OXIDIZED_CUT_COPPER_WALL.getBlock(), BuiltInRegistries.BLOCK.get(id("waxed_oxidized_cut_copper_wall")));
        assertTrue(BuiltInRegistries.POTION.containsKey(id("long_resistance")));
        assertTrue(BuiltInRegistries.MOB_EFFECT.containsKey(id("climber")));
        assertTrue(BuiltInRegistries.ARMOR_MATERIAL.containsKey(id("reinforced_turtle")));
        assertTrue(BuiltInRegistries.REGISTRY.stream().anyMatch(r -> r.keySet().contains(id("add_item"))));
    }

    @Test
    void buildingBlocksTabHoldsTheAzaleaChainAfterTheWarpedButton() {
        List<Item> tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.BUILDING_BLOCKS)
                .getDisplayItems().stream().map(ItemStack::getItem).toList();
        // The azalea items must follow the warped button directly and in this exact order: eleven
        // items, from the log to the button.
        int start = tab.indexOf(Items.WARPED_BUTTON);
        List<Item> expected = new ArrayList<>(List.of(Items.WARPED_BUTTON));
        for (String name : List.of("azalea_log", "azalea_wood", "stripped_azalea_log", "stripped_azalea_wood", "azalea_planks",
                "azalea_stairs", "azalea_slab", "azalea_fence", "azalea_fence_gate", "azalea_pressure_plate", "azalea_button")) {
            expected.add(BuiltInRegistries.ITEM.get(id(name)));
        }
        // Comparing a sublist starting at the button checks both the order and that nothing is
        // slipped in between.
        assertEquals(expected, tab.subList(start, start + expected.size()));
        // The amethyst block is followed by the stairs, the slab and the wall, in that order.
        int amethyst = tab.indexOf(Items.AMETHYST_BLOCK);
        assertEquals(List.of(Items.AMETHYST_BLOCK, MissingTrims.AMETHYST_STAIRS_ITEM.get(), MissingTrims.AMETHYST_SLAB_ITEM.get(),
                ModWalls.AMETHYST_WALL.getItem()), tab.subList(amethyst, amethyst + 4));
    }

    @Test
    void emptyFlowerPotTakesBothRoses() {
        // The empty pot's map of full pots links each rose id to its potted block, so the vanilla
        // pot accepts both roses.
        var plants = ((FlowerPotBlock) Blocks.FLOWER_POT).getFullPotsView();
        assertEquals(MissingTrims.POTTED_ROSE.get(), plants.get(id("rose")).get());
        assertEquals(MissingTrims.POTTED_BLUE_ROSE.get(), plants.get(id("blue_rose")).get());
    }

    @Test
    void clientSetupGivesFlowersTheCutoutLayer() {
        for (Block block : List.of(MissingTrims.ROSE_BLOCK.get(), MissingTrims.BLUE_ROSE_BLOCK.get(),
                MissingTrims.BLUE_ROSE_BUSH_BLOCK.get(), MissingTrims.POTTED_ROSE.get(), MissingTrims.POTTED_BLUE_ROSE.get())) {
            // Each flower and potted flower must use the cutout layer.
            assertEquals(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(block.defaultBlockState()));
        }
    }

    @Test
    void tabWithoutTheAnchorFailsTheLoad() {
        // The combat tab here holds only a shield, without the item the mod places its entries
        // after. Posting the event must then throw IllegalArgumentException.
        List<ItemStack> entries = new ArrayList<>(List.of(new ItemStack(Items.SHIELD)));
        assertThrows(IllegalArgumentException.class, () -> ModLoader.postEvent(
                new BuildCreativeModeTabContentsEvent(CreativeModeTabs.COMBAT, entries)));
    }
}
