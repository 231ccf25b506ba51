// Stand-in for the game's LootPool, not the real class: built as its JSON, with the one roll the stand-in's tables need.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootItem;

public class LootPool {
    public static Builder lootPool() {
        return new Builder();
    }

    public static class Builder {
        final JsonObject json = new JsonObject();
        private final JsonArray entries = new JsonArray();

        private Builder() {
            json.addProperty("bonus_rolls", 0.0F);
            json.add("entries", entries);
            json.addProperty("rolls", 1.0F);
        }

        public Builder add(LootItem entry) {
            entries.add(entry.toJson());
            return this;
        }
    }
}
