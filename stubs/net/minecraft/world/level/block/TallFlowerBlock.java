// Stand-in for the game's TallFlowerBlock, not the real class.
package net.minecraft.world.level.block;

public class TallFlowerBlock extends Block {
    public TallFlowerBlock(Properties properties) {
        super(properties);
    }
}
