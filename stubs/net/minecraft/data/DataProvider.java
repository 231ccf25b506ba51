// Stand-in for the game's DataProvider, not the real class: files are written as pretty-printed JSON by Gson.
package net.minecraft.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import net.minecraft.resources.ResourceLocation;

public interface DataProvider {
    CompletableFuture<?> run(CachedOutput output);

    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        try {
            output.writeIfNeeded(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json).getBytes(StandardCharsets.UTF_8));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    /** The game passes a codec; here a function gives each entry's JSON. */
    static <T> CompletableFuture<?> saveAll(CachedOutput output, Function<T, JsonElement> codec, PackOutput.PathProvider pathProvider, Map<ResourceLocation, T> entries) {
        return CompletableFuture.allOf(entries.entrySet().stream()
                .map(e -> saveStable(output, codec.apply(e.getValue()), pathProvider.json(e.getKey())))
                .toArray(CompletableFuture[]::new));
    }
}
