// Stand-in for the game's PotionBrewing, not the real class: the potion mixes the builder was given.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * No container mixes are held, so mix never turns a bottle into a splash or lingering one, as the
 * game's gunpowder and dragon's breath mixes do.
 */
public class PotionBrewing {
    private final List<Mix<Potion>> potionMixes;

    PotionBrewing(List<Mix<Potion>> potionMixes) {
        this.potionMixes = potionMixes;
    }

    /** The bottle that brewing the ingredient into the potion gives, or the potion unchanged. */
    public ItemStack mix(ItemStack ingredient, ItemStack potion) {
        Mix<Potion> mix = findMix(potion, ingredient);
        return mix == null ? potion : PotionContents.createItemStack(potion.getItem(), mix.to());
    }

    private Mix<Potion> findMix(ItemStack input, ItemStack ingredient) {
        PotionContents contents = input.get(DataComponents.POTION_CONTENTS);
        if (contents == null) {
            return null;
        }
        for (Mix<Potion> mix : potionMixes) {
            if (contents.is(mix.from()) && mix.ingredient().test(ingredient)) {
                return mix;
            }
        }
        return null;
    }

    public List<Mix<Potion>> getMixes() {
        return potionMixes;
    }

    public record Mix<T>(Holder<T> from, Ingredient ingredient, Holder<T> to) {
    }

    public static class Builder {
        private final List<Mix<Potion>> potionMixes = new ArrayList<>();

        public void addMix(Holder<Potion> input, Item ingredient, Holder<Potion> output) {
            potionMixes.add(new Mix<>(input, Ingredient.of(ingredient), output));
        }

        public PotionBrewing build() {
            return new PotionBrewing(List.copyOf(potionMixes));
        }
    }
}
