package com.drarotia.missingtrims;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * A crystalline bell that drives hostile mobs away and shatters their focus.
 * When used, it unleashes a shockwave that:
 * <ul>
 *   <li>Pushes nearby hostile mobs away from the player</li>
 *   <li>Removes target / aggro from all hostile mobs</li>
 *   <li>Grants Blindness so mobs stumble before re-acquiring</li>
 *   <li>Plays a resonant sound and a particle burst</li>
 * </ul>
 */
public class ResonanceChimeItem extends Item {

    public ResonanceChimeItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // The client only draws particles; pushing, cooldown and durability happen on the server.
        if (level.isClientSide) {
            // Client-side particle burst
            for (int i = 0; i < 20; i++) {
                // 20 particles around the player, drifting up at 0.1 with sideways speed within
                // ±0.1.
                level.addParticle(ParticleTypes.INSTANT_EFFECT,
                        player.getRandomX(1.5),
                        player.getRandomY() + 0.5,
                        player.getRandomZ(1.5),
                        (player.getRandom().nextDouble() - 0.5) * 0.2,
                        0.1,
                        (player.getRandom().nextDouble() - 0.5) * 0.2);
            }
        } else {
            // Retract enchantment: +40% push force and +0.12 vertical lift per level
            HolderLookup.RegistryLookup<Enchantment> enchReg = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
            // Throws if the loaded data has no missingtrims:retract enchantment.
            Holder.Reference<Enchantment> retract = enchReg.getOrThrow(
                    ResourceKey.create(Registries.ENCHANTMENT,
                            ResourceLocation.fromNamespaceAndPath("missingtrims", "retract")));
            // 0 when the chime lacks Retract, which gives the base force and lift.
            int retractLevel = EnchantmentHelper.getItemEnchantmentLevel(retract, stack);

            // Cooldown and durability below are charged even when no mob is in range.
            disruptNearbyMobs(level, player, retractLevel);

            // 9-second cooldown on this item type (180 ticks)
            player.getCooldowns().addCooldown(this, 180);

            // Use up one point of durability
            stack.hurtAndBreak(1, player, Player.getSlotForHand(hand));
        }

        // The client gets SUCCESS, which swings the arm; the server gets CONSUME.
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }

    /**
     * Gives the chime a natural enchantability modifier, similar to tools and armor.
     */
    @Override
    public int getEnchantmentValue() {
        return 15;
    }

    /**
     * Affects only Mob entities that implement Enemy. The sound plays once per use, even with no
     * targets.
     */
    public static void disruptNearbyMobs(Level level, Player player, int retractLevel) {
        double radius = 12.0;
        // Box grown 12 blocks on every side: a cube, so mobs near its corners can be up to about
        // 20.8 blocks away.
        AABB area = player.getBoundingBox().inflate(radius);
        List<Mob> mobs = level.getEntitiesOfClass(Mob.class, area);

        // Sound: server broadcasts to all nearby players
        level.playSound(null,
                player.getX(), player.getY(), player.getZ(),
                SoundEvents.AMETHYST_CLUSTER_STEP,
                SoundSource.PLAYERS,
                2.0f, 0.5f);

        for (Mob mob : mobs) {
            if (!(mob instanceof Enemy)) continue;

            // Endermen are calmed instead of pushed
            if (mob instanceof EnderMan enderMan) {
                // Persistent anger is cleared too; otherwise the enderman would pick its angry
                // target again.
                enderMan.setRemainingPersistentAngerTime(0);
                enderMan.setPersistentAngerTarget(null);
                enderMan.setTarget(null);
                enderMan.getNavigation().stop();
                continue;
            }

            // 1. Push mobs outward from the player (stronger when closer)
            double dx = mob.getX() - player.getX();
            double dz = mob.getZ() - player.getZ();
            double distSq = dx * dx + dz * dz;
            // Mobs within 0.1 horizontally get no push, which avoids dividing by a near-zero
            // distance; they are still blinded and lose their target.
            if (distSq > 0.01) {
                double dist = Math.sqrt(distSq);
                // Falls off with distance: dist 1 gives 1.2, dist 10 gives 1.2 / 5.5 ≈ 0.22. At
                // Retract II, dist 1 gives 1.2 × 1.8 = 2.16 horizontally and 0.64 up.
                double base = 1.2 / (dist * 0.5 + 0.5);
                double levelBonus = 1.0 + retractLevel * 0.40;
                double forceH = base * levelBonus;
                double forceV = 0.40 + retractLevel * 0.12;
                // Replaces the mob's velocity rather than adding to it.
                mob.setDeltaMovement(
                        (dx / dist) * forceH,
                        forceV,
                        (dz / dist) * forceH);
                // Marks the velocity to be sent to clients; without it they would not see the
                // knockback.
                mob.hurtMarked = true;
            }

            // 2. Brief blindness so the mob "scatters" before re-acquiring
            mob.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0, false, false));

            // 3. Clear any aggro target
            mob.setTarget(null);
            mob.getNavigation().stop();

            if (mob instanceof Phantom phantom) {
                phantom.setDeltaMovement(phantom.getDeltaMovement().add(0.0, 0.8 + retractLevel * 0.40, 0.0));
                phantom.hurtMarked = true;
            }
        }
    }
}
