// Stand-in for the game's TagBuilder, not the real class: entries are element ids, in the order added.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class TagBuilder {
    private final List<ResourceLocation> entries = new ArrayList<>();
    private boolean replace;

    public static TagBuilder create() {
        return new TagBuilder();
    }

    public TagBuilder addElement(ResourceLocation id) {
        entries.add(id);
        return this;
    }

    public TagBuilder replace(boolean replace) {
        this.replace = replace;
        return this;
    }

    public boolean isReplace() {
        return replace;
    }

    public List<ResourceLocation> build() {
        return List.copyOf(entries);
    }
}
