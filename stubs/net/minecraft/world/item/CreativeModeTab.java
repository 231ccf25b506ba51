// Stand-in for the game's CreativeModeTab, not the real class: its vanilla items, then what the build event left.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

public class CreativeModeTab {
    private final Supplier<List<Item>> displayItemsGenerator;
    private Collection<ItemStack> displayItems = List.of();

    public CreativeModeTab(Supplier<List<Item>> displayItemsGenerator) {
        this.displayItemsGenerator = displayItemsGenerator;
    }

    /** Fills the tab with its vanilla items and lets the mods insert theirs through the event. */
    public void buildContents() {
        List<ItemStack> entries = new ArrayList<>();
        displayItemsGenerator.get().forEach(item -> entries.add(item.getDefaultInstance()));
        ResourceKey<CreativeModeTab> key = BuiltInRegistries.CREATIVE_MODE_TAB.getResourceKey(this).orElseThrow();
        ModLoader.postEvent(new BuildCreativeModeTabContentsEvent(key, entries));
        displayItems = List.copyOf(entries);
    }

    public Collection<ItemStack> getDisplayItems() {
        return displayItems;
    }

    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY
    }
}
