/*
 * Generates simple flat item models for three of this mod's items during data generation.
 */
package com.drarotia.missingtrims.datagen;

import com.drarotia.missingtrims.MissingTrims;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "missingtrims", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // basicItem writes a model with parent item/generated whose texture is item/<registry
        // name> in the item's namespace, so a texture at that path is needed.
        basicItem(MissingTrims.ROSE_BANNER_PATTERN.get());
        basicItem(MissingTrims.RESONANCE_CHIME.get());
        basicItem(MissingTrims.REINFORCED_TURTLE_HELMET.get());
    }
}
