// Stand-in for the game's VillagerTrades, not the real class: the wandering trader's two lists.
package net.minecraft.world.entity.npc;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {
    /** Level 1 holds the generic offers and level 2 the rare ones. */
    public static final Map<Integer, ItemListing[]> WANDERING_TRADER_TRADES = new HashMap<>();

    public interface ItemListing {
        MerchantOffer getOffer(Entity trader, RandomSource random);
    }
}
