// Stand-in for the game's TagsProvider (with NeoForge's constructor), not the real class: its appender also takes registered values, as the game's intrinsic holder providers do.
package net.minecraft.data.tags;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagBuilder;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput.PathProvider pathProvider;
    protected final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final CompletableFuture<Void> contentsDone = new CompletableFuture<>();
    protected final Map<ResourceLocation, TagBuilder> builders = new LinkedHashMap<>();

    /**
     * The mod id and the existing-file helper are ignored here. NeoForge uses the helper to accept
     * references to tags that exist in other packs.
     */
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + registryKey.location().getPath());
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        // Nothing is checked before writing here. The game first fails the run if a tag names an
        // element missing from its registry, or a tag that is not defined.
        return createContentsProvider().thenCompose(provider -> {
            contentsDone.complete(null);
            return DataProvider.saveAll(output, builder -> {
                JsonObject json = new JsonObject();
                if (builder.isReplace()) {
                    json.addProperty("replace", true);
                }
                JsonArray values = new JsonArray();
                builder.build().forEach(id -> values.add(id.toString()));
                json.add("values", values);
                return json;
            }, pathProvider, builders);
        });
    }

    protected CompletableFuture<HolderLookup.Provider> createContentsProvider() {
        return lookupProvider.thenApply(provider -> {
            builders.clear();
            addTags(provider);
            return provider;
        });
    }

    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(getOrCreateRawBuilder(tag), registryKey);
    }

    protected TagBuilder getOrCreateRawBuilder(TagKey<T> tag) {
        return builders.computeIfAbsent(tag.location(), id -> TagBuilder.create());
    }

    /** Completes once this provider has run. */
    public CompletableFuture<TagLookup<T>> contentsGetter() {
        return contentsDone.thenApply(done -> tag -> Optional.ofNullable(builders.get(tag.location())));
    }

    public interface TagLookup<T> extends Function<TagKey<T>, Optional<TagBuilder>> {
    }

    public static class TagAppender<T> {
        private final TagBuilder builder;
        private final ResourceKey<? extends Registry<T>> registryKey;

        protected TagAppender(TagBuilder builder, ResourceKey<? extends Registry<T>> registryKey) {
            this.builder = builder;
            this.registryKey = registryKey;
        }

        public TagAppender<T> add(ResourceKey<T> key) {
            builder.addElement(key.location());
            return this;
        }

        /** Values of a built-in registry, by the id they are registered under. */
        @SafeVarargs
        @SuppressWarnings("unchecked")
        public final TagAppender<T> add(T... values) {
            Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.get(registryKey.location());
            for (T value : values) {
                add(registry.getResourceKey(value).orElseThrow(() -> new IllegalStateException("Unregistered tag value " + value)));
            }
            return this;
        }

        public TagAppender<T> replace(boolean value) {
            builder.replace(value);
            return this;
        }
    }
}
