/*
 * Hooks custom enchantments and an offhand chime item into NeoForge game events through static
 * handlers. Each handler looks up its enchantment in the level's enchantment registry by a
 * missingtrims key, reads the level from one held or worn item, and does nothing at level 0. A
 * player taking damage can trigger the offhand chime. Damage about to be dealt is changed by
 * cleaving and frostbite on the attacker's main-hand weapon and by numbing guard on a blocking
 * target's shield. A per-tick player handler adds vigor healing from the chestplate.
 */
package com.drarotia.missingtrims.event;

import com.drarotia.missingtrims.ResonanceChimeItem;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "missingtrims")
public class ModGameEvents {

    /**
     * Keys built once for the chime handler; the other handlers build equal keys inline on every
     * call.
     */
    private static final ResourceKey<Enchantment> SHATTERED_ECHO_KEY =
            ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("missingtrims", "shattered_echo"));
    private static final ResourceKey<Enchantment> RETRACT_KEY =
            ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("missingtrims", "retract"));

    /**
     * Post runs after the damage has been applied, so the chime reacts only to hits the player
     * actually took.
     */
    @SubscribeEvent
    public static void onPlayerDamage(LivingDamageEvent.Post event) {
        if (event.getEntity() instanceof Player player) {
            ItemStack offhandStack = player.getOffhandItem();

            if (offhandStack.getItem() instanceof ResonanceChimeItem) {
                // lookupOrThrow and getOrThrow throw if the registry or either key is absent, so
                // both enchantments must exist in loaded data.
                HolderLookup.RegistryLookup<Enchantment> enchantmentRegistry = player.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);

                Holder.Reference<Enchantment> shatteredHolder = enchantmentRegistry.getOrThrow(SHATTERED_ECHO_KEY);
                Holder.Reference<Enchantment> retractHolder = enchantmentRegistry.getOrThrow(RETRACT_KEY);

                int shatteredEchoLevel = EnchantmentHelper.getItemEnchantmentLevel(shatteredHolder, offhandStack);
                int retractLevel = EnchantmentHelper.getItemEnchantmentLevel(retractHolder, offhandStack);

                // The cooldown is tracked per item type, not per stack, so every chime of this
                // item shares one 300-tick lockout; retract only feeds disruptNearbyMobs and never
                // decides whether it fires.
                if (shatteredEchoLevel > 0 && !player.getCooldowns().isOnCooldown(offhandStack.getItem())) {
                    ResonanceChimeItem.disruptNearbyMobs(player.level(), player, retractLevel);
                    offhandStack.hurtAndBreak(2, player, EquipmentSlot.OFFHAND);
                    // A null player here sends the sound to every nearby listener, this player
                    // included.
                    player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                            SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.PLAYERS, 1.5F, 0.8F);

                    // 300 ticks = 15 seconds
                    player.getCooldowns().addCooldown(offhandStack.getItem(), 300);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLivingDamage(LivingIncomingDamageEvent event) {
        // getEntity is the entity responsible for the damage, which for a projectile is its owner,
        // so the attacker's main-hand item is read for ranged hits too.
        DamageSource source = event.getSource();
        // Check if the attacker is a player
        if (source.getEntity() instanceof Player attacker) {
            LivingEntity target = event.getEntity();
            ItemStack weapon = attacker.getMainHandItem();
            Level level = attacker.level();

            // 1. Lookup the enchantment
            HolderLookup.RegistryLookup<Enchantment> enchantmentRegistry = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
            var cleavingHolder = enchantmentRegistry.getOrThrow(
                    ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("missingtrims", "cleaving"))
            );
            int enchLevel = EnchantmentHelper.getItemEnchantmentLevel(cleavingHolder, weapon);

            // 2. Cleaving effect
            if (enchLevel > 0) {
                // Flat bonus per hit on the incoming amount: level 1 adds 4, level 2 adds 6, level
                // 3 adds 8.
                float extraDamage = 2.0f + (2.0f * enchLevel);
                event.setAmount(event.getAmount() + extraDamage);

                // 3. Disable shields for duration
                if (target.isBlocking()) {
                    // Duration: 0.5 seconds per tier
                    int ticksToStun = 10 * enchLevel;
                    // Example: level 2 gives a player 20 ticks of shield cooldown; a mob only has
                    // its block ended, with no cooldown.
                    if (target instanceof Player targetPlayer) {
                        // Read before stopUsingItem, which ends the use and clears the item in
                        // use.
                        ItemStack shield = targetPlayer.getUseItem();
                        targetPlayer.getCooldowns().addCooldown(shield.getItem(), ticksToStun);
                        targetPlayer.stopUsingItem();
                    } else {
                        // For mobs, stopUsingItem stops them from blocking
                        target.stopUsingItem();
                    }
                }
            }
        }
    }

    /**
     * If cleaving has already ended the target's block on this hit, isBlocking is false here and
     * numbing guard does nothing.
     */
    @SubscribeEvent
    public static void onShieldBlock(LivingIncomingDamageEvent event) {
        // The attacker must be the direct entity, so projectiles, which are not living entities,
        // never get slowed.
        LivingEntity target = event.getEntity();

        // 1. Check if the target is currently blocking with a shield
        if (target.isBlocking()) {
            // 2. Identify the attacker
            if (event.getSource().getDirectEntity() instanceof LivingEntity attacker) {

                // 3. Check enchantment level on the shield
                ItemStack shield = target.getUseItem();
                Level level = target.level();
                HolderLookup.RegistryLookup<Enchantment> enchantmentRegistry = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);

                var numbingGuardHolder = enchantmentRegistry.getOrThrow(
                        ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("missingtrims", "numbing_guard"))
                );

                // getUseItem is the item raised to block, so the level comes from the shield
                // actually in use, in either hand.
                int enchLevel = EnchantmentHelper.getItemEnchantmentLevel(numbingGuardHolder, shield);

                // Example: level 2 slows for 40 ticks; amplifier 0 is Slowness I, non-ambient with
                // visible particles.
                if (enchLevel > 0) {
                    // Duration: 1s per tier
                    int durationInTicks = 20 * enchLevel;

                    // 4. Apply Slowness (Level I)
                    attacker.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, durationInTicks, 0, false, true));
                }
            }
        }
    }

    @SubscribeEvent
    public static void onFrostbiteHit(LivingIncomingDamageEvent event) {
        if (event.getSource().getEntity() instanceof Player attacker) {
            LivingEntity target = event.getEntity();
            ItemStack weapon = attacker.getMainHandItem();
            Level level = attacker.level();

            HolderLookup.RegistryLookup<Enchantment> enchantmentRegistry = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
            var frostbiteHolder = enchantmentRegistry.getOrThrow(
                    ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("missingtrims", "frostbite_aspect"))
            );

            int enchLevel = EnchantmentHelper.getItemEnchantmentLevel(frostbiteHolder, weapon);

            if (enchLevel > 0) {
                // Level I: 200 ticks, Level II: 400 ticks
                int durationTicks = (enchLevel == 1) ? 200 : 400;

                // 1. Vanilla Freeze (Snow/Powder)
                // We increase ticksFrozen to trigger the vanilla 'frozen' state and screen effects
                target.setTicksFrozen(target.getTicksFrozen() + durationTicks + 140);

                // 2. Extra Slowness for the same duration
                target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, durationTicks, 0, false, true));
            }
        }
    }

    /**
     * Runs on both sides every tick; only the server branch does any work.
     */
    @SubscribeEvent
    public static void onPlayerTickRegenModifier(PlayerTickEvent.Post event) {
        Player player = event.getEntity();

        if (!player.level().isClientSide()) {
            ItemStack chestplate = player.getItemBySlot(EquipmentSlot.CHEST);
            if (!chestplate.isEmpty()) {
                Level world = player.level();
                HolderLookup.RegistryLookup<Enchantment> enchantmentRegistry = world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);

                var vigorHolder = enchantmentRegistry.getOrThrow(
                        ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("missingtrims", "vigor"))
                );

                int level = EnchantmentHelper.getItemEnchantmentLevel(vigorHolder, chestplate);

                // Logic: Only act if player is missing health AND food level is at least 18
                if (level > 0 && player.getHealth() < player.getMaxHealth() && player.getFoodData().getFoodLevel() >= 18) {

                    // Amount of regen ticks to skip from the natural cycle (out of 80)
                    int ticksToSkip = switch (level) {
                        // Level 1: threshold 74, so timer values 74 to 79 heal, 6 heals per
                        // 1600-tick cycle; level 2 heals at 67 to 79. Levels above 3 fall to 0 and
                        // get no bonus.
                        case 1 -> 6;
                        case 2 -> 13;
                        case 3 -> 20;
                        default -> 0;
                    };

                    // Checked once every 20 ticks, the timer counts those checks through a cycle
                    // of 80. At level 3 the threshold is 60, so 20 of the 80 checks heal, once
                    // every 80 ticks on average.
                    if (player.tickCount % 20 == 0 && ticksToSkip > 0) {
                        // The timer derives from tickCount, so the heals of a cycle come in one
                        // burst of consecutive checks, 20 ticks apart, at its end rather than
                        // spread evenly.
                        int currentRegenTimer = (player.tickCount / 20) % 80;

                        // If we are currently in a window where a natural heal would happen...
                        if (currentRegenTimer >= (80 - ticksToSkip)) {
                            // ...heal half a heart ourselves
                            player.heal(1.0F);
                            // Each extra half heart costs 1.0 exhaustion, and a food level below
                            // 18 stops the bonus.
                            player.getFoodData().addExhaustion(1.0F);
                        }
                    }
                }
            }
        }
    }
}
