// Stand-in for the loader's start, not NeoForge's: does the host's part of loading the mod, then starts a server.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Launcher {
    private static IEventBus modBus;
    private static String modId;

    /**
     * No arguments: load the mod as a client, start a server and print what the mod added.
     * "data <folder>": load the mod and run its data generation into the folder.
     */
    public static void main(String[] args) {
        loadMod(Dist.CLIENT);
        if (args.length == 2 && args[0].equals("data")) {
            runData(Path.of(args[1]));
            return;
        }
        report();
    }

    /**
     * The data form: posts GatherDataEvent on the mod bus, then runs the providers it was given into
     * the folder. Existing files are looked up in the project's src/main/resources.
     */
    public static void runData(Path output) {
        Path resources;
        try {
            Path classes = Path.of(Launcher.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
            resources = classes.resolve("../../src/main/resources").normalize();
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        DataGenerator generator = new DataGenerator(output);
        RegistryAccess registries = new RegistryAccess.ImmutableRegistryAccess(BuiltInRegistries.REGISTRY.stream().toList());
        ModLoader.postEvent(new GatherDataEvent(generator, new ExistingFileHelper(List.of(resources), Set.of("minecraft"), true),
                CompletableFuture.<HolderLookup.Provider>completedFuture(registries), true, true));
        generator.run();
    }

    /**
     * Loads the mod once, as NeoForge does: builds its bus, constructs the @Mod class, subscribes
     * its @EventBusSubscriber classes, fires the registry events, the setup events and the
     * creative tab events.
     */
    public static synchronized IEventBus loadMod(Dist dist) {
        if (modBus != null) {
            return modBus;
        }
        Bootstrap.bootStrap();
        List<Class<?>> classes = scanModClasses();
        // Only the first @Mod class found is constructed here; FML constructs one for every mod
        // the mods file declares.
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod class found"));
        modId = modClass.getAnnotation(Mod.class).value();
        modBus = BusBuilder.builder().build();
        ModLoader.addModBus(modBus);
        try {
            // Only a constructor taking just the IEventBus is accepted; FML also takes no-argument
            // constructors and ones adding ModContainer or Dist, which end in
            // IllegalStateException here.
            modClass.getConstructor(IEventBus.class).newInstance(modBus);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Mod " + modId + " failed to construct", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (Class<?> subscriber : classes) {
            EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
            // FML also matches modid() against the mod being loaded; this check ignores it.
            if (annotation != null && Arrays.asList(annotation.value()).contains(dist)) {
                (annotation.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
            }
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            modBus.post(new RegisterEvent(registry.key(), registry));
        }
        // The setup events are posted and their queued work run in turn on this thread; FML
        // dispatches these events to mods in parallel before it runs the queued work.
        modBus.post(new FMLCommonSetupEvent()).runQueuedWork();
        if (dist.isClient()) {
            modBus.post(new FMLClientSetupEvent()).runQueuedWork();
        }
        // Contents are built once here; the game rebuilds them from display parameters when the
        // tabs are refreshed.
        BuiltInRegistries.CREATIVE_MODE_TAB.forEach(CreativeModeTab::buildContents);
        return modBus;
    }

    /** The classes of the mod: those in the class-path folder that holds its neoforge.mods.toml, the stand-in's packages left out. */
    private static List<Class<?>> scanModClasses() {
        try {
            URL toml = Launcher.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
            if (toml == null) {
                throw new IllegalStateException("META-INF/neoforge.mods.toml is not on the class path");
            }
            Path root = Path.of(toml.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace('\\', '/').replace('/', '.');
                    name = name.substring(0, name.length() - ".class".length());
                    // FML scans every class of the mod file; a mod class under one of these
                    // package prefixes is missed here.
                    if (!name.startsWith("net.minecraft.") && !name.startsWith("net.neoforged.") && !name.startsWith("com.mojang.")) {
                        classes.add(Class.forName(name, false, Launcher.class.getClassLoader()));
                    }
                }
            }
            return classes;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void report() {
        System.out.println("== " + modId + ": registered entries");
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            List<String> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).map(Object::toString).toList();
            if (!ids.isEmpty()) {
                System.out.println(registry.key().location() + " (" + ids.size() + "): " + String.join(", ", ids));
            }
        }
        System.out.println("== creative tabs");
        BuiltInRegistries.CREATIVE_MODE_TAB.forEach(tab -> System.out.println(
                BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) + ": " + tab.getDisplayItems()));
        System.out.println("== flower pot plants");
        ((FlowerPotBlock) Blocks.FLOWER_POT).getFullPotsView().forEach((flower, pot) ->
                System.out.println(flower + " -> " + BuiltInRegistries.BLOCK.getKey(pot.get())));
        System.out.println("== render layers");
        for (Block block : BuiltInRegistries.BLOCK) {
            if (BuiltInRegistries.BLOCK.getKey(block).getNamespace().equals(modId)) {
                String layer = ItemBlockRenderTypes.getChunkRenderType(block.defaultBlockState()).name();
                if (!layer.equals("solid")) {
                    System.out.println(BuiltInRegistries.BLOCK.getKey(block) + ": " + layer);
                }
            }
        }
        MinecraftServer server = new MinecraftServer();
        System.out.println("== wandering trader offers (generic, rare)");
        VillagerTrades.WANDERING_TRADER_TRADES.forEach((level, listings) ->
                System.out.println(level + ": " + listings.length + " listings"));
        System.out.println("== brewing mixes");
        for (PotionBrewing.Mix<?> mix : server.potionBrewing().getMixes()) {
            System.out.println(key(mix.from()) + " + " + mix.ingredient().items() + " -> " + key(mix.to()));
        }
    }

    private static String key(net.minecraft.core.Holder<?> holder) {
        return holder.unwrapKey().map(k -> k.location().toString()).orElse("?");
    }
}
