// Stand-in for the game's Entity, not the real class: keeps position, motion and the flags the mod reads.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.fluids.FluidType;

public class Entity {
    protected final EntityType<?> type;
    private final Level level;
    protected final RandomSource random = RandomSource.create();
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean onGround;
    public boolean hurtMarked;
    public boolean horizontalCollision;
    public float fallDistance;
    public int tickCount;
    private int ticksFrozen;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public double getX() {
        return position.x;
    }

    public double getY() {
        return position.y;
    }

    public double getZ() {
        return position.z;
    }

    /**
     * Always 0.85 of the type's height here; the game takes the eye height from the entity's
     * dimensions, which a type can set otherwise.
     */
    public double getEyeY() {
        return position.y + type.height() * 0.85;
    }

    public AABB getBoundingBox() {
        double half = type.width() / 2.0;
        return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + type.height(), getZ() + half);
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public void setDeltaMovement(double x, double y, double z) {
        setDeltaMovement(new Vec3(x, y, z));
    }

    public boolean onGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public void resetFallDistance() {
        fallDistance = 0;
    }

    public int getTicksFrozen() {
        return ticksFrozen;
    }

    public void setTicksFrozen(int ticksFrozen) {
        this.ticksFrozen = ticksFrozen;
    }

    public RandomSource getRandom() {
        return random;
    }

    public double getRandomX(double scale) {
        return getX() + type.width() * (2.0 * random.nextDouble() - 1.0) * scale;
    }

    public double getRandomY() {
        return getY() + type.height() * random.nextDouble();
    }

    public double getRandomZ(double scale) {
        return getZ() + type.width() * (2.0 * random.nextDouble() - 1.0) * scale;
    }

    /** Water is the only fluid the stand-in knows: the block at the eyes must be water. */
    public boolean isEyeInFluidType(FluidType fluidType) {
        // Only a water block counts here, so a waterlogged block reads as dry, whereas the game
        // goes by the fluid state at the eyes.
        return fluidType == NeoForgeMod.WATER_TYPE.value()
                && level.getBlockState(BlockPos.containing(getX(), getEyeY(), getZ())).is(Blocks.WATER);
    }
}
