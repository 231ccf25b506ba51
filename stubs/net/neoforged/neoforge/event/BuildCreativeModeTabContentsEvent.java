// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent, not the real class.
package net.neoforged.neoforge.event;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> entries;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> entries) {
        this.tabKey = tabKey;
        this.entries = entries;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return tabKey;
    }

    /**
     * Puts the new stack right after the existing one; stacks match by item and components.
     * As in NeoForge 21.1 the anchor must be in the tab and the new stack must not be.
     */
    public void insertAfter(ItemStack existingEntry, ItemStack newEntry, CreativeModeTab.TabVisibility visibility) {
        int anchor = indexOf(existingEntry);
        if (anchor < 0) {
            throw new IllegalArgumentException("Itemstack " + existingEntry + " does not exist in tab's list");
        }
        if (indexOf(newEntry) >= 0) {
            throw new IllegalArgumentException("Itemstack " + newEntry + " is already in the tab's list");
        }
        entries.add(anchor + 1, newEntry);
    }

    private int indexOf(ItemStack stack) {
        for (int i = 0; i < entries.size(); i++) {
            if (ItemStack.isSameItemSameComponents(entries.get(i), stack)) {
                return i;
            }
        }
        return -1;
    }
}
