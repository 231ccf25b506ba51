// Stand-in for the game's RegistryDataLoader, not the real class: reads data/<ns>/<registry path>/*.json on the class path.
package net.minecraft.resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.world.item.armortrim.TrimPattern;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.entity.BannerPattern;

public class RegistryDataLoader {
    /**
     * The game lists many more data registries; only these three are read here.
     */
    public static final List<RegistryData<?>> WORLDGEN_REGISTRIES = List.of(
            new RegistryData<>(Registries.ENCHANTMENT, Enchantment.DIRECT_CODEC),
            new RegistryData<>(Registries.TRIM_PATTERN, TrimPattern.DIRECT_CODEC),
            new RegistryData<>(Registries.BANNER_PATTERN, BannerPattern.DIRECT_CODEC));

    /** The built-in registries and the data registries read from the data packs. */
    public static RegistryAccess load(ResourceManager resourceManager) {
        List<Registry<?>> registries = new ArrayList<>();
        BuiltInRegistries.REGISTRY.forEach(registries::add);
        WORLDGEN_REGISTRIES.forEach(data -> registries.add(data.load(resourceManager)));
        return new RegistryAccess.ImmutableRegistryAccess(registries);
    }

    public record RegistryData<T>(ResourceKey<? extends Registry<T>> key, Codec<T> elementCodec) {
        private Registry<T> load(ResourceManager resourceManager) {
            Map<ResourceLocation, JsonElement> files = new TreeMap<>();
            SimpleJsonResourceReloadListener.scanDirectory(resourceManager, key.location().getPath(), new Gson(), files);
            Registry<T> registry = new Registry<>(key);
            // The first file that fails to decode throws at once, where the game gathers every
            // loading error and reports them together.
            files.forEach((id, json) -> registry.register(ResourceKey.create(key, id), elementCodec.parse(JsonOps.INSTANCE, json).getOrThrow()));
            return registry;
        }
    }
}
