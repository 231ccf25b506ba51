package com.drarotia.missingtrims;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;

/**
 * Adds trades to the Wandering Trader for Rose and Blue Rose items.
 * Uses NeoForge's WandererTradesEvent to register custom trades.
 * Also adds rare trades for custom armor trim templates.
 */
public class WanderingTraderTrades {

    @SubscribeEvent
    public static void onWanderingTrades(WandererTradesEvent event) {
        // Generic trades - more accessible items

        // Rose: 1 Emerald for a Rose, up to 12 times
        event.getGenericTrades().add((trader, random) -> new MerchantOffer(
                new ItemCost(Items.EMERALD, 1),
                MissingTrims.ROSE.get().getDefaultInstance(),
                12, // Max uses
                1, // XP reward
                0.05f // Price multiplier
        ));

        // Blue Rose: 1 Emerald for a Blue Rose, up to 12 times
        event.getGenericTrades().add((trader, random) -> new MerchantOffer(
                new ItemCost(Items.EMERALD, 1),
                MissingTrims.BLUE_ROSE.get().getDefaultInstance(),
                12, // Max uses
                1, // XP reward
                0.05f // Price multiplier
        ));

        // Blue Rose Bush: 2 Emeralds for a Blue Rose Bush, up to 10 times
        event.getGenericTrades().add((trader, random) -> new MerchantOffer(
                new ItemCost(Items.EMERALD, 2),
                MissingTrims.BLUE_ROSE_BUSH.get().getDefaultInstance(),
                10, // Max uses
                1, // XP reward
                0.05f // Price multiplier
        ));

        // Rare trades - special armor trims

        // Mystic Armor Trim: 5 Emeralds (very rare - 33% chance offer)
        event.getRareTrades().add((trader, random) -> {
            // A null offer is skipped, so when this listing is picked it yields a trade only about
            // a third of the time.
            if (random.nextFloat() < 0.33f) {
                return new MerchantOffer(
                        new ItemCost(Items.EMERALD, 5),
                        MissingTrims.MYSTIC_ARMOR_TRIM.get().getDefaultInstance(),
                        1, // Only 1 trim available
                        10, // XP reward
                        0.1f // Price multiplier
                );
            }
            return null;
        });

        // Ethereal Armor Trim: 20 Emeralds (ultra rare - 10% chance offer)
        event.getRareTrades().add((trader, random) -> {
            // Picked listing produces a trade only about one time in ten; otherwise null and no
            // offer.
            if (random.nextFloat() < 0.1f) {
                return new MerchantOffer(
                        new ItemCost(Items.EMERALD, 20),
                        MissingTrims.ETHEREAL_ARMOR_TRIM.get().getDefaultInstance(),
                        1, // Only 1 trim available
                        10, // XP reward
                        0.1f // Price multiplier
                );
            }
            return null;
        });
    }
}
