// Stand-in for NeoForge's ExistingFileHelper, not the real class: looks in the given pack folders and in what this run has generated.
package net.neoforged.neoforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    private final List<Path> existingPacks;
    private final Set<String> existingMods;
    private final boolean enable;
    private final Set<String> generated = new HashSet<>();

    /** existingMods: namespaces whose files ship with the game or another mod, taken to exist. */
    public ExistingFileHelper(Collection<Path> existingPacks, Set<String> existingMods, boolean enable) {
        this.existingPacks = List.copyOf(existingPacks);
        this.existingMods = existingMods;
        this.enable = enable;
    }

    public boolean exists(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        String file = file(loc, packType, pathSuffix, pathPrefix);
        return !enable || existingMods.contains(loc.getNamespace()) || generated.contains(file)
                || existingPacks.stream().anyMatch(pack -> Files.isRegularFile(pack.resolve(file)));
    }

    public void trackGenerated(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        generated.add(file(loc, packType, pathSuffix, pathPrefix));
    }

    private static String file(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        return packType.getDirectory() + "/" + loc.getNamespace() + "/" + pathPrefix + "/" + loc.getPath() + pathSuffix;
    }
}
