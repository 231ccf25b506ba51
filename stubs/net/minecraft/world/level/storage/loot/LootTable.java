// Stand-in for the game's LootTable, not the real class: a table is kept as the JSON the game's codec writes for it.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.neoforged.neoforge.common.CommonHooks;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

public class LootTable {
    private final JsonObject json;

    private LootTable(JsonObject json) {
        this.json = json;
    }

    public static Builder lootTable() {
        return new Builder();
    }

    public JsonObject toJson() {
        return json.deepCopy();
    }

    /** The pools are not rolled here; NeoForge's hook then runs the global loot modifiers over the loot, in order. */
    public ObjectArrayList<ItemStack> getRandomItems(LootContext context) {
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        for (IGlobalLootModifier modifier : CommonHooks.getLootModifierManager().getAllLootMods()) {
            loot = modifier.apply(loot, context);
        }
        return loot;
    }

    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JsonArray pools = new JsonArray();

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool.json.deepCopy());
            return this;
        }

        public Builder setParamSet(LootContextParamSet paramSet) {
            json.addProperty("type", paramSet.id().toString());
            return this;
        }

        public Builder setRandomSequence(ResourceLocation randomSequence) {
            json.addProperty("random_sequence", randomSequence.toString());
            return this;
        }

        public LootTable build() {
            JsonObject table = json.deepCopy();
            table.add("pools", pools.deepCopy());
            return new LootTable(table);
        }
    }
}
