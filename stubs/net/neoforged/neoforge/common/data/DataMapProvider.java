// Stand-in for NeoForge's DataMapProvider, not the real class.
package net.neoforged.neoforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.datamaps.DataMapLoader;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public abstract class DataMapProvider implements DataProvider {
    protected final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final PackOutput.PathProvider pathProvider;
    private final Map<ResourceLocation, Builder<?, ?>> builders = new LinkedHashMap<>();

    protected DataMapProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.lookupProvider = lookupProvider;
        this.pathProvider = packOutput.createPathProvider(PackOutput.Target.DATA_PACK, "data_maps");
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return lookupProvider.thenCompose(provider -> {
            builders.clear();
            gather(provider);
            return DataProvider.saveAll(cache, builder -> {
                JsonObject json = new JsonObject();
                json.add("values", builder.values);
                return json;
            }, pathProvider, builders);
        });
    }

    protected abstract void gather(HolderLookup.Provider provider);

    /** One builder, and one file, per data map type. */
    @SuppressWarnings("unchecked")
    public <T, R> Builder<T, R> builder(DataMapType<R, T> type) {
        ResourceLocation file = type.id().withPrefix(DataMapLoader.getFolderLocation(type.registryKey().location()) + "/");
        return (Builder<T, R>) builders.computeIfAbsent(file, f -> new Builder<T, R>());
    }

    public static class Builder<T, R> {
        private final JsonObject values = new JsonObject();

        public Builder<T, R> add(ResourceKey<R> key, T value, boolean replace, ICondition... conditions) {
            // A replace flag or any condition throws here, whereas NeoForge accepts them and
            // writes them to the file; each file written here holds only a values object.
            if (replace || conditions.length > 0) {
                throw new UnsupportedOperationException("The stand-in writes plain entries only");
            }
            values.add(key.location().toString(), DataMapLoader.VALUES.toJsonTree(value));
            return this;
        }

        public Builder<T, R> add(Holder<R> object, T value, boolean replace, ICondition... conditions) {
            return add(object.unwrapKey().orElseThrow(), value, replace, conditions);
        }
    }
}
