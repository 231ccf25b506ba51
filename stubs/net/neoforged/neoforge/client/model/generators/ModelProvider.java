// Stand-in for NeoForge's ModelProvider (with the BlockModelProvider's helpers), not the real class: only the helpers the mod calls.
package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModelProvider implements DataProvider {
    private final String modid;
    private final String folder;
    private final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, ModelBuilder> generatedModels = new LinkedHashMap<>();
    private final PackOutput.PathProvider pathProvider;

    public ModelProvider(PackOutput output, String modid, String folder, ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        this.modid = modid;
        this.folder = folder;
        this.existingFileHelper = existingFileHelper;
    }

    /** The block and item model providers that a BlockStateProvider fills are given no models of their own. */
    protected void registerModels() {
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        clear();
        registerModels();
        return generateAll(cache);
    }

    public void clear() {
        generatedModels.clear();
    }

    public CompletableFuture<?> generateAll(CachedOutput cache) {
        return DataProvider.saveAll(cache, ModelBuilder::toJson, pathProvider, generatedModels);
    }

    /** The model under this path, made on first use; a path without a folder goes in this provider's folder. */
    public ModelBuilder getBuilder(String path) {
        ResourceLocation outputLoc = extendWithFolder(path.contains(":") ? ResourceLocation.parse(path) : modLoc(path));
        existingFileHelper.trackGenerated(outputLoc, PackType.CLIENT_RESOURCES, ".json", "models");
        return generatedModels.computeIfAbsent(outputLoc, loc -> new ModelBuilder(loc, existingFileHelper));
    }

    private ResourceLocation extendWithFolder(ResourceLocation location) {
        return location.getPath().contains("/") ? location : location.withPrefix(folder + "/");
    }

    public ResourceLocation modLoc(String name) {
        return ResourceLocation.fromNamespaceAndPath(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return ResourceLocation.withDefaultNamespace(name);
    }

    /** Fails unless the game ships the model, the project has it or this run has made it. */
    public ModelFile getExistingFile(ResourceLocation path) {
        ResourceLocation location = extendWithFolder(path);
        if (!existingFileHelper.exists(location, PackType.CLIENT_RESOURCES, ".json", "models")) {
            throw new IllegalStateException("Model at " + location + " does not exist");
        }
        return new ModelFile(location);
    }

    public ModelBuilder singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
        return getBuilder(name).parent(getExistingFile(parent)).texture(textureKey, texture);
    }

    public ModelBuilder wallInventory(String name, ResourceLocation wall) {
        return singleTexture(name, mcLoc("block/wall_inventory"), "wall", wall);
    }

    public ModelBuilder fenceInventory(String name, ResourceLocation texture) {
        return singleTexture(name, mcLoc("block/fence_inventory"), "texture", texture);
    }

    public ModelBuilder buttonInventory(String name, ResourceLocation texture) {
        return singleTexture(name, mcLoc("block/button_inventory"), "texture", texture);
    }
}
