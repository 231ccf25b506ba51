// Stand-in for NeoForge's DataMapLoader, not the real class: reads the four built-in data maps from the data packs at server start.
package net.neoforged.neoforge.registries.datamaps;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Map;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.datamaps.builtin.Compostable;
import net.neoforged.neoforge.registries.datamaps.builtin.FurnaceFuel;
import net.neoforged.neoforge.registries.datamaps.builtin.NeoForgeDataMaps;
import net.neoforged.neoforge.registries.datamaps.builtin.Oxidizable;
import net.neoforged.neoforge.registries.datamaps.builtin.Waxable;

public class DataMapLoader {
    /** Stands in for the value codecs: record fields in snake case, blocks by their id. */
    public static final Gson VALUES = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeHierarchyAdapter(Block.class, (JsonSerializer<Block>) (block, type, context) -> new JsonPrimitive(BuiltInRegistries.BLOCK.getKey(block).toString()))
            .registerTypeHierarchyAdapter(Block.class, (JsonDeserializer<Block>) (json, type, context) ->
                    BuiltInRegistries.BLOCK.getHolderOrThrow(ResourceKey.create(Registries.BLOCK, ResourceLocation.parse(json.getAsString()))).value())
            .create();
    private static final Map<DataMapType<?, ?>, Class<?>> VALUE_TYPES = Map.of(NeoForgeDataMaps.COMPOSTABLES, Compostable.class,
            NeoForgeDataMaps.FURNACE_FUELS, FurnaceFuel.class, NeoForgeDataMaps.OXIDIZABLES, Oxidizable.class, NeoForgeDataMaps.WAXABLES, Waxable.class);

    public static void load(ResourceManager resourceManager, RegistryAccess registryAccess) {
        VALUE_TYPES.forEach((type, valueType) -> load(resourceManager, registryAccess, type, valueType));
    }

    /** The registry's folder under data_maps/; its namespace is left out for minecraft. */
    public static String getFolderLocation(ResourceLocation registryId) {
        return registryId.getNamespace().equals("minecraft") ? registryId.getPath() : registryId.getNamespace() + "/" + registryId.getPath();
    }

    @SuppressWarnings("unchecked")
    private static <R, T> void load(ResourceManager resourceManager, RegistryAccess registryAccess, DataMapType<R, T> type, Class<?> valueType) {
        Map<ResourceKey<R>, T> map = registryAccess.<R>registryOrThrow(type.registryKey()).getDataMap(type);
        map.clear();
        ResourceLocation file = type.id().withPath("data_maps/" + getFolderLocation(type.registryKey().location()) + "/" + type.id().getPath() + ".json");
        // Only the top data pack's file is read; NeoForge merges the file from every pack,
        // honouring replace flags and remove lists.
        ResourceManager.Resource resource = resourceManager.listResources("data_maps", file::equals).get(file);
        if (resource == null) {
            return;
        }
        try (Reader reader = resource.openAsReader()) {
            // Each key is parsed as a plain id and each value straight into the record, unlike
            // NeoForge, which also accepts #tag keys.
            JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("values").entrySet().forEach(entry ->
                    map.put(ResourceKey.create(type.registryKey(), ResourceLocation.parse(entry.getKey())), (T) VALUES.fromJson(entry.getValue(), valueType)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
