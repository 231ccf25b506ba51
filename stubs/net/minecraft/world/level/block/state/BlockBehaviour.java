// Stand-in for the game's BlockBehaviour, not the real class.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;

public abstract class BlockBehaviour {
    protected final boolean isRandomlyTicking;

    protected BlockBehaviour(Properties properties) {
        this.isRandomlyTicking = properties.isRandomlyTicking;
    }

    protected boolean isRandomlyTicking(BlockState state) {
        return isRandomlyTicking;
    }

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public static class Properties {
        private boolean isRandomlyTicking;

        public static Properties of() {
            return new Properties();
        }

        /**
         * Copies only the random-tick flag, while the game copies every property of the block.
         */
        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties properties = new Properties();
            properties.isRandomlyTicking = block.isRandomlyTicking;
            return properties;
        }

        public Properties randomTicks() {
            isRandomlyTicking = true;
            return this;
        }
    }
}
