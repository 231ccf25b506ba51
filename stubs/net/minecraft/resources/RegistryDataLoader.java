// Stand-in for the game's RegistryDataLoader, not the real class.
package net.minecraft.resources;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.packs.resources.ResourceManager;

public class RegistryDataLoader {
    /** The built-in registries and the data registries read from the data packs. */
    public static RegistryAccess load(ResourceManager resourceManager) {
        List<Registry<?>> registries = new ArrayList<>();
        BuiltInRegistries.REGISTRY.forEach(registries::add);
        return new RegistryAccess.ImmutableRegistryAccess(registries);
    }
}
