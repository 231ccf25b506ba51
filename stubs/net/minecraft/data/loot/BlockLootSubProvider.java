// Stand-in for the game's BlockLootSubProvider, not the real class.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlag;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    /** Stand-in blocks carry no feature flags and nothing explodes, so the arguments change nothing. */
    protected BlockLootSubProvider(Set<Item> explosionResistant, Set<FeatureFlag> enabledFeatures, HolderLookup.Provider registries) {
    }

    protected abstract void generate();

    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        generate();
        Set<ResourceLocation> done = new HashSet<>();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = lootTable(block);
            // Every registered block must have a table here. The game skips blocks whose loot
            // table is the empty one, and blocks not enabled by the feature flags.
            if (done.add(id)) {
                LootTable.Builder table = map.remove(id);
                if (table == null) {
                    throw new IllegalStateException("Missing loottable '" + id + "' for '" + BuiltInRegistries.BLOCK.getKey(block) + "'");
                }
                output.accept(id, table);
            }
        }
        if (!map.isEmpty()) {
            throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
        }
    }

    protected Iterable<Block> getKnownBlocks() {
        return BuiltInRegistries.BLOCK;
    }

    protected void add(Block block, LootTable.Builder builder) {
        map.put(lootTable(block), builder);
    }

    public void dropSelf(Block block) {
        add(block, createSingleItemTable(block));
    }

    public LootTable.Builder createSingleItemTable(ItemLike item) {
        // The game's pool also sets one roll and adds the survives-explosion condition unless the
        // item is explosion resistant. Here the pool holds only the item entry.
        return LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(item)));
    }

    public LootTable.Builder createPotFlowerItemTable(ItemLike item) {
        return createSingleItemTable(Blocks.FLOWER_POT).withPool(LootPool.lootPool().add(LootItem.lootTableItem(item)));
    }

    /** The game keeps this id in the block's properties; every block here drops by its own. */
    private static ResourceLocation lootTable(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/");
    }
}
