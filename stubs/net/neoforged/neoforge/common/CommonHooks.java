// Stand-in for NeoForge's CommonHooks, not the real class: holds the loot modifier manager the server start fills.
package net.neoforged.neoforge.common;

import net.neoforged.neoforge.common.loot.LootModifierManager;

public class CommonHooks {
    private static final LootModifierManager lootModifierManager = new LootModifierManager();

    public static LootModifierManager getLootModifierManager() {
        return lootModifierManager;
    }
}
