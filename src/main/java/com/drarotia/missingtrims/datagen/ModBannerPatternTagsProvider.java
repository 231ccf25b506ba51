/*
 * Generates banner pattern tag data for the missingtrims namespace: once the lookup future
 * completes, addTags puts one pattern key into the tag held by MissingTrims.ROSE_PATTERN, and the
 * base provider writes it out.
 */
package com.drarotia.missingtrims.datagen;

import com.drarotia.missingtrims.MissingTrims;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BannerPatternTagsProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBannerPatternTagsProvider extends BannerPatternTagsProvider {

    public ModBannerPatternTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "missingtrims", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider lookup) {
        // The entry is named by key alone, missingtrims:rose_banner, so it must equal the registry
        // name of the pattern it is meant to cover.
        this.tag(MissingTrims.ROSE_PATTERN).add(
                ResourceKey.create(
                        Registries.BANNER_PATTERN,
                        ResourceLocation.fromNamespaceAndPath("missingtrims", "rose_banner")
                )
        );
    }
}
