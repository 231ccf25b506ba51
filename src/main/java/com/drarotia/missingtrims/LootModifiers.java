/*
 * Registers a global loot modifier type that appends one item to generated loot. The codec reads
 * the shared loot conditions plus an item name and builds an AddItemModifier from them. The loot
 * system then calls doApply on the generated list only when every one of those conditions passes.
 * Data files choose this codec by its registry id.
 */
package com.drarotia.missingtrims;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** The global loot modifier codecs; the modifiers are data (loot_modifiers) naming a codec in "type". */
public class LootModifiers {
    /**
     * Entries go into the mod's namespace, so the codec registered below ends up with the id
     * missingtrims:add_item.
     */
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, MissingTrims.MOD_ID);

    public static final DeferredHolder<MapCodec<? extends IGlobalLootModifier>, MapCodec<AddItemModifier>> ADD_ITEM =
            LOOT_MODIFIERS.register("add_item", () -> AddItemModifier.CODEC);

    /** Adds one stack of its item to the generated loot when all its conditions pass. */
    public static class AddItemModifier extends LootModifier {
        /**
         * codecStart decodes the conditions array that the LootModifier constructor needs. The
         * item field is resolved through the item registry by name, so each data entry supplies
         * both conditions and an item id.
         */
        public static final MapCodec<AddItemModifier> CODEC = RecordCodecBuilder.mapCodec(inst -> codecStart(inst)
                .and(BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").forGetter(m -> m.item))
                .apply(inst, AddItemModifier::new));

        /**
         * The one item this modifier adds, fixed when the codec decodes the entry.
         */
        private final Item item;

        public AddItemModifier(LootItemCondition[] conditions, Item item) {
            super(conditions);
            this.item = item;
        }

        @Override
        protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
            // Each call makes a new stack with a count of one. The list passed in is changed in
            // place and then returned, not copied.
            generatedLoot.add(new ItemStack(item));
            return generatedLoot;
        }

        @Override
        public MapCodec<? extends IGlobalLootModifier> codec() {
            return CODEC;
        }
    }
}
