/*
 * Registers one custom mob effect and a set of potions under the missingtrims namespace through
 * two deferred registers, EFFECTS and POTIONS, whose entries exist only once both are registered
 * on the mod event bus. Most effects follow one pattern: a base potion of 3600 ticks at amplifier
 * 0, a long one of 9600 ticks at amplifier 0, and a strong one of 1800 ticks at amplifier 1, shown
 * in game as level II. Each potion takes its name from its registry path, so the string passed to
 * register is also the potion's name.
 */
package com.drarotia.missingtrims.registry;

import com.drarotia.missingtrims.effect.ClimberEffect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Only static registry entries; each DeferredHolder is made when the class loads, but its value
 * resolves only after its register fires.
 */
public class ModPotions {
    // Registers for Effects and Potions
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, "missingtrims");
    /**
     * Potions point at effects either through vanilla MobEffects holders or through CLIMBER_EFFECT
     * from EFFECTS, so the climber potions need both registers attached.
     */
    public static final DeferredRegister<Potion> POTIONS =
            DeferredRegister.create(BuiltInRegistries.POTION, "missingtrims");

    // Climber Effect
    public static final DeferredHolder<MobEffect, MobEffect> CLIMBER_EFFECT = EFFECTS.register(
            "climber",
            ClimberEffect::new
    );

    // 3 minutes for the base potion (3600 ticks), 8 minutes for the long one (9600 ticks)
    public static final DeferredHolder<Potion, Potion> CLIMBER_POTION =
            POTIONS.register("climber", key -> new Potion(key.getPath(),
                    new MobEffectInstance(CLIMBER_EFFECT, 3600, 0)));

    /**
     * Same effect as CLIMBER_POTION with more ticks; the climber pair has no strong variant, so no
     * climber potion uses amplifier 1.
     */
    public static final DeferredHolder<Potion, Potion> LONG_CLIMBER_POTION =
            POTIONS.register("long_climber", key -> new Potion(key.getPath(),
                    new MobEffectInstance(CLIMBER_EFFECT, 9600, 0)));

    // Haste Effect
    public static final DeferredHolder<Potion, Potion> HASTE_POTION = POTIONS.register(
            "haste",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.DIG_SPEED, 3600, 0)
            )
    );

    /**
     * Long variants keep amplifier 0 and only extend the time, from 3600 to 9600 ticks.
     */
    public static final DeferredHolder<Potion, Potion> LONG_HASTE_POTION = POTIONS.register(
            "long_haste",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.DIG_SPEED, 9600, 0)
            )
    );

    /**
     * Strong variants trade time for level: half the base duration, 1800 ticks or 90 seconds at 20
     * ticks per second, at amplifier 1, the second level because amplifiers count from 0.
     */
    public static final DeferredHolder<Potion, Potion> STRONG_HASTE_POTION = POTIONS.register(
            "strong_haste",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.DIG_SPEED, 1800, 1) // Amplifier 1 = 1:30
            )
    );

    // Hunger Effect
    public static final DeferredHolder<Potion, Potion> HUNGER_POTION = POTIONS.register(
            "hunger",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.HUNGER, 3600, 0)
            )
    );

    /**
     * Every duration in this class is a literal, so changing one set's ticks leaves the matching
     * values in the other sets as they are.
     */
    public static final DeferredHolder<Potion, Potion> LONG_HUNGER_POTION = POTIONS.register(
            "long_hunger",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.HUNGER, 9600, 0)
            )
    );

    /**
     * Level II hunger for 1800 ticks, the same strong pattern as haste.
     */
    public static final DeferredHolder<Potion, Potion> STRONG_HUNGER_POTION = POTIONS.register(
            "strong_hunger",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.HUNGER, 1800, 1) // Amplifier 1 = 1:30
            )
    );

    // Wither Effect
    public static final DeferredHolder<Potion, Potion> WITHER_POTION = POTIONS.register(
            "wither",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.WITHER, 3600, 0)
            )
    );

    /**
     * Wither long variant: 9600 ticks at amplifier 0, against 3600 for WITHER_POTION.
     */
    public static final DeferredHolder<Potion, Potion> LONG_WITHER_POTION = POTIONS.register(
            "long_wither",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.WITHER, 9600, 0)
            )
    );

    /**
     * Registry paths must be unique within POTIONS; a repeated name such as strong_wither would
     * clash at registration.
     */
    public static final DeferredHolder<Potion, Potion> STRONG_WITHER_POTION = POTIONS.register(
            "strong_wither",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.WITHER, 1800, 1) // Amplifier 1 = 1:30
            )
    );

    // Blindness Effect
    public static final DeferredHolder<Potion, Potion> BLINDNESS_POTION = POTIONS.register(
            "blindness",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.BLINDNESS, 3600, 0)
            )
    );

    /**
     * Blindness long variant, 9600 ticks at amplifier 0.
     */
    public static final DeferredHolder<Potion, Potion> LONG_BLINDNESS_POTION = POTIONS.register(
            "long_blindness",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.BLINDNESS, 9600, 0)
            )
    );

    /**
     * Blindness strong variant, level II for 1800 ticks.
     */
    public static final DeferredHolder<Potion, Potion> STRONG_BLINDNESS_POTION = POTIONS.register(
            "strong_blindness",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.BLINDNESS, 1800, 1) // Amplifier 1 = 1:30
            )
    );

    // Glowing Effect
    public static final DeferredHolder<Potion, Potion> GLOWING_POTION = POTIONS.register(
            "glowing",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.GLOWING, 3600, 0)
            )
    );

    /**
     * The path long_glowing doubles as the potion's name through key.getPath().
     */
    public static final DeferredHolder<Potion, Potion> LONG_GLOWING_POTION = POTIONS.register(
            "long_glowing",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.GLOWING, 9600, 0)
            )
    );

    /**
     * Glowing strong variant, level II for 1800 ticks.
     */
    public static final DeferredHolder<Potion, Potion> STRONG_GLOWING_POTION = POTIONS.register(
            "strong_glowing",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.GLOWING, 1800, 1) // Amplifier 1 = 1:30
            )
    );

    // Levitation Effect
    public static final DeferredHolder<Potion, Potion> LEVITATION_POTION = POTIONS.register(
            "levitation",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.LEVITATION, 3600, 0)
            )
    );

    /**
     * Levitation long variant, 9600 ticks at amplifier 0.
     */
    public static final DeferredHolder<Potion, Potion> LONG_LEVITATION_POTION = POTIONS.register(
            "long_levitation",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.LEVITATION, 9600, 0)
            )
    );

    /**
     * Levitation strong variant, level II for 1800 ticks.
     */
    public static final DeferredHolder<Potion, Potion> STRONG_LEVITATION_POTION = POTIONS.register(
            "strong_levitation",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.LEVITATION, 1800, 1) // Amplifier 1 = 1:30
            )
    );

    // Mining Fatigue Effect
    public static final DeferredHolder<Potion, Potion> MINING_FATIGUE_POTION = POTIONS.register(
            "mining_fatigue",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 3600, 0)
            )
    );

    /**
     * DIG_SLOWDOWN is the vanilla handle for mining fatigue; this long variant lasts 9600 ticks.
     */
    public static final DeferredHolder<Potion, Potion> LONG_MINING_FATIGUE_POTION = POTIONS.register(
            "long_mining_fatigue",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 9600, 0)
            )
    );

    /**
     * Mining fatigue strong variant, level II for 1800 ticks.
     */
    public static final DeferredHolder<Potion, Potion> STRONG_MINING_FATIGUE_POTION = POTIONS.register(
            "strong_mining_fatigue",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 1800, 1) // Amplifier 1 = 1:30
            )
    );

    // Nausea Effect
    public static final DeferredHolder<Potion, Potion> NAUSEA_POTION = POTIONS.register(
            "nausea",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.CONFUSION, 3600, 0)
            )
    );

    /**
     * CONFUSION is the vanilla handle for nausea; this long variant lasts 9600 ticks.
     */
    public static final DeferredHolder<Potion, Potion> LONG_NAUSEA_POTION = POTIONS.register(
            "long_nausea",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.CONFUSION, 9600, 0)
            )
    );

    /**
     * Nausea strong variant, level II for 1800 ticks.
     */
    public static final DeferredHolder<Potion, Potion> STRONG_NAUSEA_POTION = POTIONS.register(
            "strong_nausea",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.CONFUSION, 1800, 1) // Amplifier 1 = 1:30
            )
    );

    // Resistance Effect
    public static final DeferredHolder<Potion, Potion> RESISTANCE_POTION = POTIONS.register(
            "resistance",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 3600, 0)
            )
    );

    /**
     * Resistance stops at the long variant: unlike the other vanilla-effect sets, no strong
     * resistance potion is registered.
     */
    public static final DeferredHolder<Potion, Potion> LONG_RESISTANCE_POTION = POTIONS.register(
            "long_resistance",
            key -> new Potion(
                    key.getPath(),
                    new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 9600, 0)
            )
    );
}
