// Stand-in for the game's ItemTagsProvider (with NeoForge's constructor), not the real class.
package net.minecraft.data.tags;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagBuilder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    private final CompletableFuture<TagLookup<Block>> blockTags;
    private final Map<TagKey<Block>, TagKey<Item>> tagsToCopy = new LinkedHashMap<>();

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagLookup<Block>> blockTags, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, Registries.ITEM, lookupProvider, modId, existingFileHelper);
        this.blockTags = blockTags;
    }

    protected void copy(TagKey<Block> blockTag, TagKey<Item> itemTag) {
        tagsToCopy.put(blockTag, itemTag);
    }

    /** After addTags, each copied block tag's entries go into its item tag. */
    @Override
    protected CompletableFuture<HolderLookup.Provider> createContentsProvider() {
        // The copy runs only once the registry lookup and the block tags have both completed.
        // Entries are copied as element ids only, whereas the game's tag builder also carries
        // references to nested tags.
        return super.createContentsProvider().thenCombine(blockTags, (provider, lookup) -> {
            tagsToCopy.forEach((blockTag, itemTag) -> {
                TagBuilder builder = getOrCreateRawBuilder(itemTag);
                lookup.apply(blockTag).orElseThrow(() -> new IllegalStateException("Missing block tag " + blockTag.location()))
                        .build().forEach(builder::addElement);
            });
            return provider;
        });
    }
}
