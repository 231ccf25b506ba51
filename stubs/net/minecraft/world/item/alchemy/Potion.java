// Stand-in for the game's Potion, not the real class.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public record Potion(String getName, List<MobEffectInstance> getEffects) {
    public Potion(String name, MobEffectInstance... effects) {
        this(name, List.of(effects));
    }
}
