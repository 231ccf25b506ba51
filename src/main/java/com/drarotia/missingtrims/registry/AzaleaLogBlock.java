package com.drarotia.missingtrims.registry;

import com.drarotia.missingtrims.MissingTrims;

import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;

/**
 * An azalea log that an axe strips into the stripped azalea log, keeping its axis.
 */
public class AzaleaLogBlock extends RotatedPillarBlock {

    public AzaleaLogBlock(Properties properties) {
        super(properties);
    }

    /**
     * Read only when an axe is used, after registration, so the holder resolves.
     */
    protected Block getStrippedBlock() {
        return MissingTrims.STRIPPED_AZALEA_LOG.get();
    }

    @Override
    public BlockState getToolModifiedState(BlockState state, UseOnContext context, ItemAbility itemAbility, boolean simulate) {
        if (itemAbility == ItemAbilities.AXE_STRIP) {
            return getStrippedBlock().defaultBlockState().setValue(AXIS, state.getValue(AXIS));
        }
        return super.getToolModifiedState(state, context, itemAbility, simulate);
    }
}
