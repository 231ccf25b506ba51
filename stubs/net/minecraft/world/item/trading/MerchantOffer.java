// Stand-in for the game's MerchantOffer, not the real class.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public record MerchantOffer(ItemCost baseCostA, ItemStack getResult, int getMaxUses, int getXp, float getPriceMultiplier) {
    public ItemStack getBaseCostA() {
        return baseCostA.itemStack();
    }
}
