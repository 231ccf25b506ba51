// Stand-in for the game's Enchantment, not the real class: enchantments are data, loaded at server start; of the definition only the max level is kept.
package net.minecraft.world.item.enchantment;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record Enchantment(int maxLevel) {
    public static final Codec<Enchantment> DIRECT_CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.INT.fieldOf("max_level").forGetter(Enchantment::maxLevel)
    ).apply(i, Enchantment::new));
}
