// Stand-in for the game's EnderMan, not the real class: keeps its persistent anger.
package net.minecraft.world.entity.monster;

import java.util.UUID;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EnderMan extends Monster {
    private int remainingPersistentAngerTime;
    private UUID persistentAngerTarget;

    /**
     * The game's EnderMan takes its entity type as a constructor argument, while this stub always
     * uses ENDERMAN.
     */
    public EnderMan(Level level) {
        super(EntityType.ENDERMAN, level);
    }

    public int getRemainingPersistentAngerTime() {
        return remainingPersistentAngerTime;
    }

    public void setRemainingPersistentAngerTime(int time) {
        remainingPersistentAngerTime = time;
    }

    public void setPersistentAngerTarget(UUID target) {
        persistentAngerTarget = target;
    }
}
