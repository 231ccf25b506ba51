// Stand-in for the game's TrimPattern, not the real class: trim patterns are data, loaded at server start; the description is not kept.
package net.minecraft.world.item.armortrim;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public record TrimPattern(ResourceLocation assetId, Holder<Item> templateItem) {
    public static final Codec<TrimPattern> DIRECT_CODEC = RecordCodecBuilder.create(i -> i.group(
            ResourceLocation.CODEC.fieldOf("asset_id").forGetter(TrimPattern::assetId),
            BuiltInRegistries.ITEM.holderByNameCodec().fieldOf("template_item").forGetter(TrimPattern::templateItem)
    ).apply(i, TrimPattern::new));
}
