// Stand-in for the game's ResourceManager, not the real class: the data packs are the "data" folders on the class path.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

/**
 * A class here, where the game's ResourceManager is an interface; only class-path data folders on
 * disk are read, not jar entries.
 */
public class ResourceManager {
    private final Map<ResourceLocation, Resource> resources = new TreeMap<>();

    /** Reads every file under data/<namespace>/ in the class path's folders; a later root does not replace an earlier file. */
    public ResourceManager() {
        try {
            for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources("data"))) {
                if (!url.getProtocol().equals("file")) {
                    continue;
                }
                Path root = Path.of(url.toURI());
                try (Stream<Path> files = Files.walk(root)) {
                    files.filter(Files::isRegularFile).forEach(file -> {
                        Path relative = root.relativize(file);
                        if (relative.getNameCount() > 1) {
                            String namespace = relative.getName(0).toString();
                            String path = relative.subpath(1, relative.getNameCount()).toString().replace('\\', '/');
                            // A name with a capital letter throws here and ends the load; the game
                            // skips such a file.
                            resources.putIfAbsent(ResourceLocation.fromNamespaceAndPath(namespace, path), new Resource(file));
                        }
                    });
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    public Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> found = new TreeMap<>();
        resources.forEach((location, resource) -> {
            if (location.getPath().startsWith(path + "/") && filter.test(location)) {
                found.put(location, resource);
            }
        });
        return found;
    }

    public record Resource(Path file) {
        public Reader openAsReader() throws IOException {
            return Files.newBufferedReader(file);
        }
    }
}
