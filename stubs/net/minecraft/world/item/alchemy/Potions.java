// Stand-in for the game's Potions, not the real class.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only water and awkward are registered here, unlike the game's full set of potions.
 */
public class Potions {
    public static final Holder<Potion> WATER = register("water");
    public static final Holder<Potion> AWKWARD = register("awkward");

    private static Holder<Potion> register(String name) {
        return BuiltInRegistries.POTION.register(
                ResourceKey.create(Registries.POTION, ResourceLocation.withDefaultNamespace(name)), new Potion(name));
    }
}
