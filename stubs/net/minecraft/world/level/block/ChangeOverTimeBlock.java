// Stand-in for the game's ChangeOverTimeBlock, not the real class.
package net.minecraft.world.level.block;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface ChangeOverTimeBlock<T extends Enum<T>> {
    Optional<BlockState> getNext(BlockState state);

    float getChanceModifier();

    T getAge();

    /**
     * A random tick advances the block with the game's small chance, times the block's own
     * modifier. The game also weighs the neighbouring blocks of the same kind; the stand-in has
     * none around, which leaves the modifier alone.
     */
    default void changeOverTime(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (random.nextFloat() < 0.05688889F && random.nextFloat() < getChanceModifier()) {
            getNext(state).ifPresent(next -> level.setBlockAndUpdate(pos, next));
        }
    }
}
