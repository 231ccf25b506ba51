// Stand-in for the game's Bootstrap, not the real class: fills the built-in registries with the vanilla content.
package net.minecraft.server;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    private static boolean isBootstrapped;

    public static void bootStrap() {
        if (!isBootstrapped) {
            isBootstrapped = true;
            Blocks.AIR.defaultBlockState();
            Items.AIR.asItem();
            MobEffects.BLINDNESS.value();
            Potions.AWKWARD.value();
            CreativeModeTabs.INGREDIENTS.location();
        }
    }
}
