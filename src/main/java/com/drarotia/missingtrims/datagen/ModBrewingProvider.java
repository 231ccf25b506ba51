/*
 * Registers brewing-stand recipes when the brewing registration event fires, turning an awkward
 * potion plus a chosen item into one of this mod's potions. Most base potions can then take
 * redstone to become their LONG_ form and glowstone dust to become their STRONG_ form. The mixes
 * go straight into the event's builder instead of being written as data files.
 */
package com.drarotia.missingtrims.datagen;

import com.drarotia.missingtrims.registry.ModPotions;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

/**
 * The annotation registers the static handler below for the missingtrims mod, so no explicit
 * register call is needed.
 */
@EventBusSubscriber(modid = "missingtrims")
public class ModBrewingProvider {

    /**
     * Must stay static, because the subscriber annotation registers the class itself and not an
     * instance.
     */
    @SubscribeEvent
    public static void onRegisterBrewingRecipes(RegisterBrewingRecipesEvent event){
        // Each addMix(input, ingredient, output) below adds one recipe to this builder: brewing
        // the ingredient into the input potion yields the output.
        PotionBrewing.Builder builder = event.getBuilder();

        // Custom Potions
        builder.addMix(Potions.AWKWARD, Items.LEAD, ModPotions.CLIMBER_POTION);
        // Climber, like resistance at the end, gets only a redstone step, so it has a LONG_
        // variant but no STRONG_ one.
        builder.addMix(ModPotions.CLIMBER_POTION, Items.REDSTONE, ModPotions.LONG_CLIMBER_POTION);
        builder.addMix(Potions.AWKWARD, Items.HONEY_BLOCK, ModPotions.HASTE_POTION);
        builder.addMix(ModPotions.HASTE_POTION, Items.REDSTONE, ModPotions.LONG_HASTE_POTION);
        builder.addMix(ModPotions.HASTE_POTION, Items.GLOWSTONE_DUST, ModPotions.STRONG_HASTE_POTION);

        builder.addMix(Potions.AWKWARD, Items.ROTTEN_FLESH, ModPotions.HUNGER_POTION);
        builder.addMix(ModPotions.HUNGER_POTION, Items.REDSTONE, ModPotions.LONG_HUNGER_POTION);
        builder.addMix(ModPotions.HUNGER_POTION, Items.GLOWSTONE_DUST, ModPotions.STRONG_HUNGER_POTION);

        builder.addMix(Potions.AWKWARD, Items.WITHER_ROSE, ModPotions.WITHER_POTION);
        builder.addMix(ModPotions.WITHER_POTION, Items.REDSTONE, ModPotions.LONG_WITHER_POTION);
        builder.addMix(ModPotions.WITHER_POTION, Items.GLOWSTONE_DUST, ModPotions.STRONG_WITHER_POTION);

        // Vanilla Status Potions
        builder.addMix(Potions.AWKWARD, Items.AZURE_BLUET, ModPotions.BLINDNESS_POTION);
        // The groups from blindness through nausea follow the same three-recipe pattern: awkward
        // plus a base ingredient, then redstone and glowstone dust applied to the resulting
        // potion, not to the awkward one.
        builder.addMix(ModPotions.BLINDNESS_POTION, Items.REDSTONE, ModPotions.LONG_BLINDNESS_POTION);
        builder.addMix(ModPotions.BLINDNESS_POTION, Items.GLOWSTONE_DUST, ModPotions.STRONG_BLINDNESS_POTION);

        // The glowstone block starts the glowing line, while glowstone dust upgrades base potions
        // to STRONG_. These are separate items, so the two kinds of recipe don't collide.
        builder.addMix(Potions.AWKWARD, Items.GLOWSTONE, ModPotions.GLOWING_POTION);
        builder.addMix(ModPotions.GLOWING_POTION, Items.REDSTONE, ModPotions.LONG_GLOWING_POTION);
        builder.addMix(ModPotions.GLOWING_POTION, Items.GLOWSTONE_DUST, ModPotions.STRONG_GLOWING_POTION);

        builder.addMix(Potions.AWKWARD, Items.SHULKER_SHELL, ModPotions.LEVITATION_POTION);
        builder.addMix(ModPotions.LEVITATION_POTION, Items.REDSTONE, ModPotions.LONG_LEVITATION_POTION);
        builder.addMix(ModPotions.LEVITATION_POTION, Items.GLOWSTONE_DUST, ModPotions.STRONG_LEVITATION_POTION);

        builder.addMix(Potions.AWKWARD, Items.PRISMARINE_SHARD, ModPotions.MINING_FATIGUE_POTION);
        builder.addMix(ModPotions.MINING_FATIGUE_POTION, Items.REDSTONE, ModPotions.LONG_MINING_FATIGUE_POTION);
        builder.addMix(ModPotions.MINING_FATIGUE_POTION, Items.GLOWSTONE_DUST, ModPotions.STRONG_MINING_FATIGUE_POTION);

        builder.addMix(Potions.AWKWARD, Items.SPIDER_EYE, ModPotions.NAUSEA_POTION);
        builder.addMix(ModPotions.NAUSEA_POTION, Items.REDSTONE, ModPotions.LONG_NAUSEA_POTION);
        builder.addMix(ModPotions.NAUSEA_POTION, Items.GLOWSTONE_DUST, ModPotions.STRONG_NAUSEA_POTION);

        builder.addMix(Potions.AWKWARD, Items.ARMADILLO_SCUTE, ModPotions.RESISTANCE_POTION);
        builder.addMix(ModPotions.RESISTANCE_POTION, Items.REDSTONE, ModPotions.LONG_RESISTANCE_POTION);
    }
}
