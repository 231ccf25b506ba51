/*
 * Drives the resonance chime and the mod's enchantments through ordinary entry points: item use,
 * hurt calls, cooldown ticks and posted player tick events. Each test builds a fresh level on the
 * shared server and places mobs or players in it. It then checks motion, effects, durability and
 * cooldowns against exact numbers. The shared server is created once in start, and enchantment
 * holders are looked up from its registries.
 */
package com.drarotia.missingtrims;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Jobs 8 to 13: the resonance chime and the enchantment handlers, reached the way the game
 * reaches them.
 */
class ChimeAndEnchantmentsTest {
    private static MinecraftServer server;

    @BeforeAll
    static void start() {
        Launcher.loadMod(Dist.CLIENT);
        server = new MinecraftServer();
    }

    /**
     * Looks up a mod enchantment by path in the server's registries and throws if it is absent, so
     * a misnamed enchantment fails the test at once.
     */
    private static Holder<Enchantment> enchantment(String name) {
        return server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(
                ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("missingtrims", name)));
    }

    /**
     * Places a mob on the x axis with a player as its target and an active path. This gives the
     * chime a target and a path it can clear.
     */
    private static <T extends Mob> T place(Level level, T mob, double x) {
        mob.setPos(x, 0, 0);
        mob.setTarget(new Player(level));
        mob.getNavigation().moveTo(0, 0, 0, 1);
        level.addFreshEntity(mob);
        return mob;
    }

    /**
     * A null name gives a plain chime with no enchantment, and the level is then ignored.
     */
    private static ItemStack chime(String enchantment, int level) {
        ItemStack stack = new ItemStack(MissingTrims.RESONANCE_CHIME.get());
        if (enchantment != null) {
            stack.enchant(enchantment(enchantment), level);
        }
        return stack;
    }

    /**
     * Puts the stack in the main hand before using it, because use reads the held item from that
     * hand.
     */
    private static InteractionResult use(Level level, Player player, ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack.use(level, player, InteractionHand.MAIN_HAND).getResult();
    }

    @Test
    void chimeOnTheServerDisruptsHostileMobsAndChargesTheUse() {
        ServerLevel level = new ServerLevel(server);
        Player player = new Player(level);
        Monster zombie = place(level, new Monster(EntityType.ZOMBIE, level), 2);
        Mob cow = place(level, new Mob(EntityType.COW, level), -2);
        EnderMan enderMan = place(level, new EnderMan(level), 3);
        enderMan.setRemainingPersistentAngerTime(400);
        Phantom phantom = place(level, new Phantom(level), -4);
        ItemStack stack = chime(null, 0);

        // CONSUME is the server-side result. The client test below expects SUCCESS for the same
        // stack.
        assertEquals(InteractionResult.CONSUME, use(level, player, stack));
        // The zombie two blocks away is pushed 0.8 along x and lifted 0.4, and hurtMarked is set
        // so the new motion is sent out.
        assertEquals(0.8, zombie.getDeltaMovement().x, 1e-9);
        assertEquals(0.4, zombie.getDeltaMovement().y, 1e-9);
        assertTrue(zombie.hurtMarked);
        assertEquals(100, zombie.getEffect(MobEffects.BLINDNESS).getDuration());
        assertNull(zombie.getTarget());
        assertTrue(zombie.getNavigation().isDone());
        // The cow is passive, so it keeps zero motion, its target and no blindness.
        assertEquals(Vec3.ZERO, cow.getDeltaMovement());
        assertTrue(cow.getTarget() != null && !cow.hasEffect(MobEffects.BLINDNESS));
        // The enderman is calmed instead of pushed: its anger time drops from 400 to 0, its target
        // clears and its motion stays zero.
        assertEquals(0, enderMan.getRemainingPersistentAngerTime());
        assertNull(enderMan.getTarget());
        assertEquals(Vec3.ZERO, enderMan.getDeltaMovement());
        // The phantom gets 0.8 more lift on top of the usual 0.4, for a total of 1.2.
        assertEquals(0.4 + 0.8, phantom.getDeltaMovement().y, 1e-9);
        // A server use costs one point of durability and plays one sound.
        assertEquals(1, stack.getDamageValue());
        assertEquals(1, level.playedSounds.size());
        // After 179 ticks the chime is still cooling down, and the 180th tick frees it, which pins
        // the cooldown at 180 ticks.
        for (int tick = 0; tick < 179; tick++) {
            player.getCooldowns().tick();
        }
        assertTrue(player.getCooldowns().isOnCooldown(stack.getItem()));
        player.getCooldowns().tick();
        assertFalse(player.getCooldowns().isOnCooldown(stack.getItem()));
    }

    @Test
    void retractTwoPushesHarderAndLiftsHigher() {
        ServerLevel level = new ServerLevel(server);
        Monster zombie = place(level, new Monster(EntityType.ZOMBIE, level), 2);
        use(level, new Player(level), chime("retract", 2));
        // At retract level 2 the push becomes 0.8 × 1.8 = 1.44 and the lift becomes 0.64.
        assertEquals(0.8 * 1.8, zombie.getDeltaMovement().x, 1e-9);
        assertEquals(0.64, zombie.getDeltaMovement().y, 1e-9);
    }

    @Test
    void chimeOnTheClientOnlyDrawsParticles() {
        ClientLevel level = new ClientLevel(server.registryAccess());
        Player player = new Player(level);
        ItemStack stack = chime(null, 0);
        // On the client the chime only draws 20 particles. It sets no cooldown and takes no
        // durability, because that work happens on the server.
        assertEquals(InteractionResult.SUCCESS, use(level, player, stack));
        assertEquals(20, level.particles.size());
        assertFalse(player.getCooldowns().isOnCooldown(stack.getItem()));
        assertEquals(0, stack.getDamageValue());
    }

    @Test
    void shatteredEchoAnswersAHitOncePerCooldown() {
        ServerLevel level = new ServerLevel(server);
        Player player = new Player(level);
        Monster zombie = place(level, new Monster(EntityType.ZOMBIE, level), 2);
        ItemStack stack = chime("shattered_echo", 1);
        player.setItemSlot(EquipmentSlot.OFFHAND, stack);

        // The chime only needs to sit in the offhand. Being hit by the zombie pushes it away 0.8
        // and costs two points of durability.
        player.hurt(new DamageSource(zombie, zombie), 2);
        assertEquals(0.8, zombie.getDeltaMovement().x, 1e-9);
        assertEquals(2, stack.getDamageValue());
        zombie.setDeltaMovement(Vec3.ZERO);
        // 299 ticks into the cooldown a second hit does nothing: no push and no extra wear. The
        // 300th tick ends the cooldown.
        for (int tick = 0; tick < 299; tick++) {
            player.getCooldowns().tick();
        }
        player.hurt(new DamageSource(zombie, zombie), 2);
        assertEquals(Vec3.ZERO, zombie.getDeltaMovement());
        assertEquals(2, stack.getDamageValue());
        player.getCooldowns().tick();
        assertFalse(player.getCooldowns().isOnCooldown(stack.getItem()));
    }

    /**
     * The weapon is a diamond, not a sword, so the enchantment effect comes only from the
     * enchantment and not from the item kind.
     */
    private static Player armed(Level level, String enchantment, int enchantmentLevel) {
        Player attacker = new Player(level);
        ItemStack weapon = new ItemStack(Items.DIAMOND);
        weapon.enchant(enchantment(enchantment), enchantmentLevel);
        attacker.setItemInHand(InteractionHand.MAIN_HAND, weapon);
        return attacker;
    }

    /**
     * Puts the shield in the offhand and starts using it, so the player counts as blocking. The
     * enchantment is added only when a name is given.
     */
    private static Player blocking(Level level, String enchantment, int enchantmentLevel) {
        Player target = new Player(level);
        ItemStack shield = new ItemStack(Items.SHIELD);
        if (enchantment != null) {
            shield.enchant(enchantment(enchantment), enchantmentLevel);
        }
        target.setItemInHand(InteractionHand.OFF_HAND, shield);
        target.startUsingItem(InteractionHand.OFF_HAND);
        return target;
    }

    @Test
    void cleavingAddsDamageAndLowersAShield() {
        ServerLevel level = new ServerLevel(server);
        Player attacker = armed(level, "cleaving", 2);
        Mob target = new Monster(EntityType.ZOMBIE, level);
        target.hurt(new DamageSource(attacker, attacker), 4);
        // The zombie starts at 20 health. A 4-point hit with cleaving level 2 leaves 10, so 6
        // extra damage was added.
        assertEquals(20 - 4 - 6, target.getHealth(), 1e-6);

        Player shielded = blocking(level, null, 0);
        shielded.hurt(new DamageSource(attacker, attacker), 4);
        assertFalse(shielded.isUsingItem());
        // The lowered shield stays on cooldown through 19 ticks and frees on the 20th.
        for (int tick = 0; tick < 19; tick++) {
            shielded.getCooldowns().tick();
        }
        assertTrue(shielded.getCooldowns().isOnCooldown(Items.SHIELD));
        shielded.getCooldowns().tick();
        assertFalse(shielded.getCooldowns().isOnCooldown(Items.SHIELD));
    }

    @Test
    void numbingGuardSlowsTheAttackerOfABlockingTarget() {
        ServerLevel level = new ServerLevel(server);
        Monster zombie = new Monster(EntityType.ZOMBIE, level);
        blocking(level, "numbing_guard", 2).hurt(new DamageSource(zombie, zombie), 3);
        // Numbing guard level 2 on a blocking shield gives the attacker 40 ticks of slowness.
        assertEquals(40, zombie.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration());
    }

    @Test
    void frostbiteFreezesAndSlowsByLevel() {
        ServerLevel level = new ServerLevel(server);
        for (int enchantmentLevel = 1; enchantmentLevel <= 2; enchantmentLevel++) {
            Player attacker = armed(level, "frostbite_aspect", enchantmentLevel);
            Monster target = new Monster(EntityType.ZOMBIE, level);
            target.hurt(new DamageSource(attacker, attacker), 1);
            // Level 1 gives 200 ticks of slowness and level 2 gives 400. The frozen ticks are
            // always the slowness duration plus 140, so 340 and 540.
            int duration = enchantmentLevel == 1 ? 200 : 400;
            assertEquals(duration + 140, target.getTicksFrozen());
            assertEquals(duration, target.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration());
        }
    }

    @Test
    void vigorHealsAFedPlayerOnTheCheckedTick() {
        ServerLevel level = new ServerLevel(server);
        for (int food : new int[] {18, 17}) {
            Player player = new Player(level);
            ItemStack chestplate = new ItemStack(Items.DIAMOND);
            chestplate.enchant(enchantment("vigor"), 3);
            player.setItemSlot(EquipmentSlot.CHEST, chestplate);
            player.setHealth(10);
            player.getFoodData().setFoodLevel(food);
            // Sets the tick count so this single posted event falls on a tick where vigor checks.
            player.tickCount = 1200;
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
            // With 18 food the player heals from 10 to 11 and gains 1 exhaustion. With 17 food
            // nothing changes, so 18 is the lowest food level that heals.
            assertEquals(food == 18 ? 11 : 10, player.getHealth(), 1e-6);
            assertEquals(food == 18 ? 1 : 0, player.getFoodData().getExhaustionLevel(), 1e-6);
        }
    }

    @Test
    void vigorHealsMoreOftenAtHigherLevels() {
        ServerLevel level = new ServerLevel(server);
        int[] healthAfter = {7, 14, 20};
        for (int enchantmentLevel = 1; enchantmentLevel <= 3; enchantmentLevel++) {
            Player player = new Player(level);
            ItemStack chestplate = new ItemStack(Items.DIAMOND);
            chestplate.enchant(enchantment("vigor"), enchantmentLevel);
            player.setItemSlot(EquipmentSlot.CHEST, chestplate);
            player.setHealth(1);
            // Posts one event for each tick from 0 to 1599, so each vigor level heals on its own
            // schedule.
            for (player.tickCount = 0; player.tickCount < 1600; player.tickCount++) {
                NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
            }
            // Starting from 1 health, level 1 ends at 7 and level 2 at 14. Level 3 ends at 20,
            // which is full player health, so that check can be met by the cap.
            assertEquals(healthAfter[enchantmentLevel - 1], player.getHealth(), 1e-6);
        }
    }
}
