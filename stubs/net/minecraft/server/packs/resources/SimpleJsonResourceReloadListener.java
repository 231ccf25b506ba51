// Stand-in for the game's SimpleJsonResourceReloadListener, not the real class: only its directory scan.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import net.minecraft.resources.ResourceLocation;

public abstract class SimpleJsonResourceReloadListener {
    /** Reads data/<ns>/<name>/<path>.json into output under <ns>:<path>. */
    public static void scanDirectory(ResourceManager resourceManager, String name, Gson gson, Map<ResourceLocation, JsonElement> output) {
        resourceManager.listResources(name, id -> id.getPath().endsWith(".json")).forEach((file, resource) -> {
            String path = file.getPath();
            ResourceLocation id = file.withPath(path.substring(name.length() + 1, path.length() - ".json".length()));
            // A read or parse error propagates here, where the game logs it and skips the file.
            try (Reader reader = resource.openAsReader()) {
                output.put(id, gson.fromJson(reader, JsonElement.class));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
