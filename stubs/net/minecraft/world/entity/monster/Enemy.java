// Stand-in for the game's Enemy, not the real class.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
