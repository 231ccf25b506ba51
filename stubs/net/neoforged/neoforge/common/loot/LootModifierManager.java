// Stand-in for NeoForge's LootModifierManager, not the real class: reads the global loot modifier list and the files it names.
package net.neoforged.neoforge.common.loot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;

public class LootModifierManager {
    private List<IGlobalLootModifier> registeredLootModifiers = List.of();

    /** Decodes the listed modifiers in order; the class path holds one list, so "replace" has nothing to drop. */
    public void apply(ResourceManager resourceManager) {
        Map<ResourceLocation, JsonElement> files = new HashMap<>();
        SimpleJsonResourceReloadListener.scanDirectory(resourceManager, "loot_modifiers", new Gson(), files);
        List<IGlobalLootModifier> modifiers = new ArrayList<>();
        JsonElement list = files.get(ResourceLocation.fromNamespaceAndPath("neoforge", "global_loot_modifiers"));
        for (JsonElement entry : list == null ? List.<JsonElement>of() : list.getAsJsonObject().getAsJsonArray("entries")) {
            JsonElement json = files.get(ResourceLocation.parse(entry.getAsString()));
            if (json == null) {
                throw new IllegalStateException("No file for listed loot modifier " + entry);
            }
            modifiers.add(IGlobalLootModifier.DIRECT_CODEC.parse(JsonOps.INSTANCE, json).getOrThrow());
        }
        registeredLootModifiers = modifiers;
    }

    public List<IGlobalLootModifier> getAllLootMods() {
        return registeredLootModifiers;
    }
}
