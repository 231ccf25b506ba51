/*
 * A wall block that also takes part in copper oxidation. Each instance stores the weathering stage
 * it was built with. It only receives random ticks while a next stage exists, and each random tick
 * hands off to the weathering step provided by the interface.
 */
package com.drarotia.missingtrims;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A copper wall block that oxidizes over time like other weathering copper blocks.
 */
public class WeatheringCopperWallBlock extends WallBlock implements WeatheringCopper {

    /**
     * This is the fixed oxidation stage of this block instance, and it is reported through getAge.
     */
    private final WeatheringCopper.WeatherState weatherState;

    public WeatheringCopperWallBlock(WeatheringCopper.WeatherState weatherState, Properties properties) {
        super(properties);
        this.weatherState = weatherState;
    }

    @Override
    public WeatheringCopper.WeatherState getAge() {
        return this.weatherState;
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // Random ticking is turned off when getNext finds no following stage. This happens at the
        // last stage, or when the block is not part of the chain, so those walls never tick.
        return WeatheringCopper.getNext(state.getBlock()).isPresent();
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // changeOverTime is the interface's default weathering step, and it may leave the state
        // unchanged on any given tick.
        this.changeOverTime(state, level, pos, random);
    }

}
