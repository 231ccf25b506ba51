// Stand-in for the game's FlowerBlock, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.item.component.SuspiciousStewEffects;

public class FlowerBlock extends Block {
    private final SuspiciousStewEffects suspiciousStewEffects;

    public FlowerBlock(SuspiciousStewEffects suspiciousStewEffects, Properties properties) {
        super(properties);
        this.suspiciousStewEffects = suspiciousStewEffects;
    }
}
