package com.drarotia.missingtrims.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Lets a player climb walls. While airborne and pressed against a block, vertical speed is held at
 * 0.12 and fall distance is cleared.
 */
public class ClimberEffect extends MobEffect {
    public ClimberEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xE5821A);
    }

    /**
     * Returning true for every duration and amplifier makes applyEffectTick run each tick.
     */
    public boolean shouldApplyEffectTickThisTick(int pDuration, int pAmplifier) {
        return true; // Needs to run every tick to detect the wall collision
    }

    @Override
    public boolean applyEffectTick(LivingEntity pLivingEntity, int pAmplifier) {
        if (pLivingEntity instanceof Player player) {
            // "horizontalCollision" is set while they are actively hugging a block
            if (player.horizontalCollision && !player.onGround()) {

                // Only the vertical part is replaced, so sideways motion is kept and the amplifier
                // never changes climb speed.
                Vec3 currentMovement = player.getDeltaMovement();
                // Push up by 0.12 (Similar to a slow climbing speed)
                player.setDeltaMovement(new Vec3(currentMovement.x, 0.12, currentMovement.z));
                player.resetFallDistance(); // Negate any fall damage buildup

                return true; // Successfully processed the climb
            }
        }
        return super.applyEffectTick(pLivingEntity, pAmplifier);
    }
}
