package com.drarotia.missingtrims.registry;

import com.drarotia.missingtrims.MissingTrims;

import net.minecraft.world.level.block.Block;

/**
 * Azalea wood: stripped by an axe like the log, into the stripped azalea wood.
 */
public class AzaleaWoodBlock extends AzaleaLogBlock {

    public AzaleaWoodBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected Block getStrippedBlock() {
        return MissingTrims.STRIPPED_AZALEA_WOOD.get();
    }
}
