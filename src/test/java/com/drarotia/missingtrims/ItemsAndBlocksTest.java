/*
 * Tests trades, brewing, the climber effect, the reinforced helmet, copper wall weathering and
 * azalea stripping. Each test uses the loaded mod and a server started once in start. Random
 * choices go through a source that returns one fixed value, so each probability check can sit just
 * either side of its threshold. Block and effect checks use fresh levels and players so that state
 * does not carry between cases.
 */
package com.drarotia.missingtrims;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotia.missingtrims.registry.ModPotions;
import com.drarotia.missingtrims.registry.ModWalls;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.common.ItemAbilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Jobs 5, 6, 7, 14, 15 and 16 on the loaded mod and a started server.
 */
class ItemsAndBlocksTest {
    private static MinecraftServer server;

    @BeforeAll
    static void start() {
        Launcher.loadMod(Dist.CLIENT);
        server = new MinecraftServer();
    }

    /** A roll that always gives the same value. */
    private static RandomSource roll(float value) {
        // Both float and double draws return value.
        return new RandomSource() {
            public float nextFloat() {
                return value;
            }

            public double nextDouble() {
                return value;
            }

            // nextInt always returns 0, so any choice among several options takes the first one.
            public int nextInt(int bound) {
                return 0;
            }
        };
    }

    @Test
    void wanderingTraderGetsRoseOffersAndRollsForTrims() {
        VillagerTrades.ItemListing[] generic = VillagerTrades.WANDERING_TRADER_TRADES.get(1);
        // Tier 1 of the wandering trader list holds exactly three offers here. Each costs
        // emeralds, with counts and max uses of 1/12, 1/12 and 2/10.
        assertEquals(3, generic.length);
        int[][] costAndUses = {{1, 12}, {1, 12}, {2, 10}};
        for (int i = 0; i < 3; i++) {
            // The trader argument is null, so these listings must build their offers without an
            // entity.
            MerchantOffer offer = generic[i].getOffer(null, roll(0.5F));
            assertEquals(Items.EMERALD, offer.getBaseCostA().getItem());
            assertEquals(costAndUses[i][0], offer.getBaseCostA().getCount());
            assertEquals(costAndUses[i][1], offer.getMaxUses());
        }
        assertEquals(MissingTrims.ROSE.get(), generic[0].getOffer(null, roll(0.5F)).getResult().getItem());
        VillagerTrades.ItemListing[] rare = VillagerTrades.WANDERING_TRADER_TRADES.get(2);
        // The mystic template is offered at 0.32 and the listing returns null at 0.33. The
        // ethereal template is offered at 0.09 and not at 0.1.
        assertEquals(MissingTrims.MYSTIC_ARMOR_TRIM.get(), rare[0].getOffer(null, roll(0.32F)).getResult().getItem());
        assertNull(rare[0].getOffer(null, roll(0.33F)));
        assertEquals(MissingTrims.ETHEREAL_ARMOR_TRIM.get(), rare[1].getOffer(null, roll(0.09F)).getResult().getItem());
        assertNull(rare[1].getOffer(null, roll(0.1F)));
    }

    /**
     * Mixes the ingredient into a potion of the input type through the server's brewing rules,
     * then checks the result's potion contents.
     */
    private static void assertBrews(Holder<Potion> input, Item ingredient, Holder<Potion> output) {
        ItemStack result = server.potionBrewing().mix(new ItemStack(ingredient), PotionContents.createItemStack(Items.POTION, input));
        PotionContents contents = result.get(DataComponents.POTION_CONTENTS);
        assertTrue(contents.is(output), "expected " + output);
    }

    @Test
    void brewingFollowsTheResistanceAndClimberChains() {
        // Awkward potion plus armadillo scute gives resistance, and redstone extends it. Lead and
        // redstone do the same for climber.
        assertBrews(Potions.AWKWARD, Items.ARMADILLO_SCUTE, ModPotions.RESISTANCE_POTION);
        assertBrews(ModPotions.RESISTANCE_POTION, Items.REDSTONE, ModPotions.LONG_RESISTANCE_POTION);
        assertBrews(Potions.AWKWARD, Items.LEAD, ModPotions.CLIMBER_POTION);
        assertBrews(ModPotions.CLIMBER_POTION, Items.REDSTONE, ModPotions.LONG_CLIMBER_POTION);
    }

    @Test
    void climberHoldsAnAirbornePlayerAgainstAWall() {
        ServerLevel level = new ServerLevel(server);
        Player climber = new Player(level);
        climber.addEffect(new MobEffectInstance(ModPotions.CLIMBER_EFFECT, 100, 0));
        // Marks the player as airborne and pressed against a wall, with 3 blocks of fall distance
        // built up.
        climber.horizontalCollision = true;
        climber.setDeltaMovement(0.2, -0.5, 0.1);
        climber.fallDistance = 3;
        climber.tick();
        // One tick replaces the -0.5 fall with a climb of 0.12, keeps the horizontal motion and
        // resets the fall distance.
        assertEquals(new Vec3(0.2, 0.12, 0.1), climber.getDeltaMovement());
        assertEquals(0, climber.fallDistance);

        // On the ground the effect does nothing, so the downward motion is kept.
        climber.setOnGround(true);
        climber.setDeltaMovement(0, -0.5, 0);
        climber.tick();
        assertEquals(new Vec3(0, -0.5, 0), climber.getDeltaMovement());
    }

    @Test
    void reinforcedHelmetAddsKnockbackAndGivesWaterBreathingWhenWornUnderWater() {
        // The helmet's defaults are read straight from the item. They give 2 armor and one
        // knockback resistance modifier of 0.3.
        ItemAttributeModifiers modifiers = MissingTrims.REINFORCED_TURTLE_HELMET.get().getDefaultAttributeModifiers();
        var armor = modifiers.modifiers().stream().filter(e -> e.attribute() == Attributes.ARMOR).findFirst().orElseThrow();
        assertEquals(2, armor.modifier().amount());
        var knockback = modifiers.modifiers().stream().filter(e -> e.attribute() == Attributes.KNOCKBACK_RESISTANCE).toList();
        assertEquals(1, knockback.size());
        assertEquals(0.3, knockback.get(0).modifier().amount());
        // The knockback modifier's id is the helmet's own registry key, and it applies only in the
        // head slot.
        assertEquals(BuiltInRegistries.ITEM.getKey(MissingTrims.REINFORCED_TURTLE_HELMET.get()), knockback.get(0).modifier().id());
        assertEquals(EquipmentSlotGroup.HEAD, knockback.get(0).slot());

        ServerLevel level = new ServerLevel(server);
        Player player = new Player(level);
        ItemStack helmet = new ItemStack(MissingTrims.REINFORCED_TURTLE_HELMET.get());
        // The first tick runs before any water exists. The water is then placed at the player's
        // eye height.
        helmet.inventoryTick(level, player, 0, false);
        level.setBlockAndUpdate(BlockPos.containing(0, player.getEyeY(), 0), Blocks.WATER.defaultBlockState());
        helmet.inventoryTick(level, player, 0, false);
        assertFalse(player.hasEffect(MobEffects.WATER_BREATHING), "carried, not worn");
        player.setItemSlot(EquipmentSlot.HEAD, helmet);
        // Slot 39 is passed once the helmet is worn, and only then does it grant 400 ticks of
        // water breathing.
        helmet.inventoryTick(level, player, 39, false);
        assertEquals(400, player.getEffect(MobEffects.WATER_BREATHING).getDuration());

        Player onLand = new Player(level);
        // This player stands at x 5, away from the water block at the origin, so wearing the
        // helmet grants nothing.
        onLand.setPos(5, 0, 0);
        onLand.setItemSlot(EquipmentSlot.HEAD, helmet);
        helmet.inventoryTick(level, onLand, 39, false);
        assertFalse(onLand.hasEffect(MobEffects.WATER_BREATHING));

        Player breathing = new Player(level);
        // An existing 50-tick water breathing effect is left alone, not replaced with 400.
        breathing.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 50, 0));
        breathing.setItemSlot(EquipmentSlot.HEAD, helmet);
        helmet.inventoryTick(level, breathing, 39, false);
        assertEquals(50, breathing.getEffect(MobEffects.WATER_BREATHING).getDuration());
    }

    @Test
    void cutCopperWallWeathersAndTheLastStagesStayPut() {
        ServerLevel level = new ServerLevel(server);
        BlockPos pos = new BlockPos(1, 2, 3);
        BlockState wall = ModWalls.CUT_COPPER_WALL.getBlock().defaultBlockState();
        level.setBlockAndUpdate(pos, wall);
        assertTrue(wall.isRandomlyTicking());
        // A roll of 0.01 is low enough that one random tick moves the wall to the exposed stage.
        wall.randomTick(level, pos, roll(0.01F));
        assertEquals(ModWalls.EXPOSED_CUT_COPPER_WALL.getBlock(), level.getBlockState(pos).getBlock());
        // The oxidized wall does not random tick at all. The waxed wall is not a weathering wall
        // type, so neither one changes.
        assertFalse(ModWalls.OXIDIZED_CUT_COPPER_WALL.getBlock().defaultBlockState().isRandomlyTicking());
        assertFalse(ModWalls.WAXED_CUT_COPPER_WALL.getBlock() instanceof WeatheringCopperWallBlock);
    }

    @Test
    void axeStripsAzaleaLogAndWoodKeepingTheAxis() {
        Player player = new Player(new ServerLevel(server));
        UseOnContext context = new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.ZERO, Direction.UP, BlockPos.containing(0, 0, 0), false));
        for (var pair : List.of(List.of(MissingTrims.AZALEA_LOG.get(), MissingTrims.STRIPPED_AZALEA_LOG.get()),
                List.of(MissingTrims.AZALEA_WOOD.get(), MissingTrims.STRIPPED_AZALEA_WOOD.get()))) {
            // Both the log and the wood start on the X axis, so the test can check that stripping
            // keeps it.
            BlockState log = pair.get(0).defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X);
            BlockState stripped = log.getToolModifiedState(context, ItemAbilities.AXE_STRIP, false);
            assertEquals(pair.get(1), stripped.getBlock());
            assertEquals(Direction.Axis.X, stripped.getValue(RotatedPillarBlock.AXIS));
            // Any ability other than axe stripping, such as shovel flattening, gives null for
            // these blocks.
            assertNull(log.getToolModifiedState(context, ItemAbilities.SHOVEL_FLATTEN, false));
        }
    }
}
