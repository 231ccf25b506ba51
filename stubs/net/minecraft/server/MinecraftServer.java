// Stand-in for the game's MinecraftServer, not the real class: loads the data packs and fires the server-start events.
package net.minecraft.server;

import java.util.ArrayList;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.RegistryDataLoader;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.neoforged.neoforge.common.CommonHooks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;
import net.neoforged.neoforge.registries.datamaps.DataMapLoader;

/**
 * Concrete with a no-argument constructor here, unlike the game's abstract MinecraftServer;
 * construction loads registries, data maps and loot modifiers, posts the brewing and trade events,
 * then builds the overworld.
 */
public class MinecraftServer {
    private final ResourceManager resourceManager = new ResourceManager();
    private final RegistryAccess registryAccess;
    private final PotionBrewing potionBrewing;
    private final ServerLevel overworld;

    public MinecraftServer() {
        registryAccess = RegistryDataLoader.load(resourceManager);
        DataMapLoader.load(resourceManager, registryAccess);
        CommonHooks.getLootModifierManager().apply(resourceManager);

        PotionBrewing.Builder brewing = new PotionBrewing.Builder();
        NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(brewing));
        potionBrewing = brewing.build();

        WandererTradesEvent trades = NeoForge.EVENT_BUS.post(new WandererTradesEvent(new ArrayList<>(), new ArrayList<>()));
        VillagerTrades.WANDERING_TRADER_TRADES.put(1, trades.getGenericTrades().toArray(VillagerTrades.ItemListing[]::new));
        VillagerTrades.WANDERING_TRADER_TRADES.put(2, trades.getRareTrades().toArray(VillagerTrades.ItemListing[]::new));

        overworld = new ServerLevel(this);
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public PotionBrewing potionBrewing() {
        return potionBrewing;
    }

    public ServerLevel overworld() {
        return overworld;
    }
}
