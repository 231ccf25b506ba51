// Stand-in for the game's DamageSource, not the real class: only the two entities the mod reads.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity getDirectEntity, Entity getEntity) {
}
