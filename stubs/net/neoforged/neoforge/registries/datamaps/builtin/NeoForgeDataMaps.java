// Stand-in for NeoForge's NeoForgeDataMaps, not the real class.
package net.neoforged.neoforge.registries.datamaps.builtin;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

/**
 * Only four of NeoForge's built-in data map types are given here; NeoForge defines more, such as
 * parrot_imitations.
 */
public class NeoForgeDataMaps {
    public static final DataMapType<Item, Compostable> COMPOSTABLES = create(Registries.ITEM, "compostables");
    public static final DataMapType<Item, FurnaceFuel> FURNACE_FUELS = create(Registries.ITEM, "furnace_fuels");
    public static final DataMapType<Block, Oxidizable> OXIDIZABLES = create(Registries.BLOCK, "oxidizables");
    public static final DataMapType<Block, Waxable> WAXABLES = create(Registries.BLOCK, "waxables");

    private static <R, T> DataMapType<R, T> create(ResourceKey<? extends Registry<R>> registry, String name) {
        return new DataMapType<>(registry, ResourceLocation.fromNamespaceAndPath("neoforge", name));
    }
}
