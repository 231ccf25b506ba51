/*
 * Acts as the mod's entry point: it declares items and blocks as deferred registry entries, hooks
 * these and the sibling registers to the mod event bus, and places the new items into vanilla
 * creative tabs. Static fields are set up when the class loads, before the constructor runs, so
 * the registers already hold all their entries when the constructor attaches them to the bus. Each
 * entry's supplier runs only later, when NeoForge fills that registry. Block items and stairs call
 * another holder's get() inside their supplier, so the holder they read must already be created at
 * that point. Once registration is done, setupFlowerPots links the roses to the vanilla flower
 * pot, and addCreative runs for each tab build to insert stacks next to existing anchors.
 */
package com.drarotia.missingtrims;

import com.mojang.logging.LogUtils;
import com.drarotia.missingtrims.registry.AzaleaLogBlock;
import com.drarotia.missingtrims.registry.AzaleaWoodBlock;
import com.drarotia.missingtrims.registry.ModArmorMaterials;
import com.drarotia.missingtrims.registry.ModPotions;
import com.drarotia.missingtrims.registry.ModWalls;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.flag.FeatureFlag;
import net.minecraft.world.item.BannerPatternItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.item.component.SuspiciousStewEffects;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TallFlowerBlock;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

/**
 * NeoForge builds this class for the given mod id, and the value must match the id declared in the
 * mod's metadata; MOD_ID is read here as a compile-time constant, so declaring it lower in the
 * class is fine.
 */
@Mod(MissingTrims.MOD_ID)
public class MissingTrims {
    /**
     * The bus passed in is the mod-specific lifecycle bus. All registers and the setup and
     * creative-tab listeners attach to it, while game-time listeners go to NeoForge.EVENT_BUS
     * instead. Every register must be attached here, during construction; a register that is never
     * attached leaves its holders unbound, and their get() calls fail later.
     */
    public MissingTrims(IEventBus bus) {
        // Logged before any registration, so a crash during registration shows that construction
        // began.
        LOGGER.info("MissingTrims constructor started, registering items and events");
        // Attaching ITEMS makes NeoForge run every item supplier declared below when the item
        // registry is filled. The item suppliers call block holders' get(), so they rely on BLOCKS
        // being attached as well.
        ITEMS.register(bus);

        // Register blocks and items
        BLOCKS.register(bus);

        // Register potions and effects
        ModPotions.POTIONS.register(bus);
        // Potions and mob effects sit in two separate registers inside ModPotions, and each must
        // be attached on its own.
        ModPotions.EFFECTS.register(bus);

        // Register custom armor materials
        ModArmorMaterials.ARMOR_MATERIALS.register(bus);

        // Register wall blocks
        ModWalls.register(bus);

        // The event type is taken from the method's parameter type, so addCreative receives only
        // BuildCreativeModeTabContentsEvent.
        bus.addListener(this::addCreative);

        // Register flower pot setup
        bus.addListener(this::setupFlowerPots);

        // Register loot modifiers
        LootModifiers.LOOT_MODIFIERS.register(bus);

        // Register event listeners
        NeoForge.EVENT_BUS.register(WanderingTraderTrades.class);

        // Registration here only queues work on the bus; the actual registry entries are created
        // later, when the registry events fire.
        LOGGER.info("MissingTrims registration complete");
    }

    // Flower pot setup for modded plants - must be called from setup event
    private void setupFlowerPots(FMLCommonSetupEvent event) {
        // enqueueWork defers the lambda to the main thread after the parallel setup phase. This
        // matters because addPlant writes into the flower pot's shared plant map. Each call maps a
        // flower's block id to its potted block, so using a rose on an empty pot turns it into
        // POTTED_ROSE. The ids must match the names given to ROSE_BLOCK and BLUE_ROSE_BLOCK.
        event.enqueueWork(() -> {
            ((FlowerPotBlock) Blocks.FLOWER_POT).addPlant(ResourceLocation.fromNamespaceAndPath(MOD_ID, "rose"), POTTED_ROSE);
            ((FlowerPotBlock) Blocks.FLOWER_POT).addPlant(ResourceLocation.fromNamespaceAndPath(MOD_ID, "blue_rose"), POTTED_BLUE_ROSE);
        });
    }
    /**
     * Namespace for every registry name and resource id built in this class; for example, the
     * entry "rose" becomes missingtrims:rose.
     */
    public static final String MOD_ID = "missingtrims";
    /**
     * Shared logger; other classes can use MissingTrims.LOGGER because it is public and static.
     */
    public static final Logger LOGGER = LogUtils.getLogger();
    // DeferredRegister for items
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(
            Registries.ITEM,
            MOD_ID);
    // Block registration
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MOD_ID);

    // Banner pattern registration
    public static final DeferredRegister<BannerPattern> BANNER_PATTERNS = DeferredRegister.create(Registries.BANNER_PATTERN, MOD_ID);

    // Snowflake Armor Trim Template
    public static final DeferredHolder<Item, Item> SNOWFLAKE_ARMOR_TRIM = ITEMS.register(
            "snowflake_armor_trim",
            // We use the helper from the SmithingTemplateItem class:
            () -> SmithingTemplateItem.createArmorTrimTemplate(
                    // The trim pattern id:
                    ResourceLocation.fromNamespaceAndPath(MOD_ID, "snowflake"),
                    // The feature flags array (empty here)
                    new FeatureFlag[0] 
            )
    );

    // Crawler Armor Trim Template
    public static final DeferredHolder<Item, Item> CRAWLER_ARMOR_TRIM = ITEMS.register(
            "crawler_armor_trim",
            () -> SmithingTemplateItem.createArmorTrimTemplate(
                    ResourceLocation.fromNamespaceAndPath(MOD_ID, "crawler"),
                    new FeatureFlag[0]
            )
    );

    // Crack Armor Trim Template
    public static final DeferredHolder<Item, Item> CRACK_ARMOR_TRIM = ITEMS.register(
            "crack_armor_trim",
            () -> SmithingTemplateItem.createArmorTrimTemplate(
                    ResourceLocation.fromNamespaceAndPath(MOD_ID, "crack"),
                    new FeatureFlag[0]
            )
    );

    // Mystic Armor Trim Template
    public static final DeferredHolder<Item, Item> MYSTIC_ARMOR_TRIM = ITEMS.register(
            "mystic_armor_trim",
            () -> SmithingTemplateItem.createArmorTrimTemplate(
                    ResourceLocation.fromNamespaceAndPath(MOD_ID, "mystic"),
                    new FeatureFlag[0]
            )
    );

    // Ethereal Armor Trim Template
    public static final DeferredHolder<Item, Item> ETHEREAL_ARMOR_TRIM = ITEMS.register(
            "ethereal_armor_trim",
            () -> SmithingTemplateItem.createArmorTrimTemplate(
                    ResourceLocation.fromNamespaceAndPath(MOD_ID, "ethereal"),
                    new FeatureFlag[0]
            )
    );

    // Rose Block Registration
    public static final DeferredHolder<Block, Block> ROSE_BLOCK = BLOCKS.register(
            "rose",
            // We create a Block instance with specific properties (copied from Poppy)
            () -> new FlowerBlock(
                    SuspiciousStewEffects.EMPTY, // No Suspicious Stew Effect
                    BlockBehaviour.Properties.ofFullCopy(Blocks.POPPY) // Copy properties from Poppy
            )
    );

    // Rose BlockItem Registration
    public static final DeferredHolder<Item, BlockItem> ROSE = ITEMS.register(
            "rose",
            // Links the BlockItem to the Block
            () -> new BlockItem(ROSE_BLOCK.get(), new Item.Properties())
    );

    // Blue Rose Block Registration
    public static final DeferredHolder<Block, Block> BLUE_ROSE_BLOCK = BLOCKS.register(
            "blue_rose",
            // We create a Block instance with specific properties (copied from Poppy)
            () -> new FlowerBlock(
                    SuspiciousStewEffects.EMPTY, // No Suspicious Stew Effect
                    BlockBehaviour.Properties.ofFullCopy(Blocks.POPPY) // Copy properties from Poppy
            )
    );

    // Blue Rose BlockItem Registration
    public static final DeferredHolder<Item, BlockItem> BLUE_ROSE = ITEMS.register(
            "blue_rose",
            // Links the BlockItem to the Block
            () -> new BlockItem(BLUE_ROSE_BLOCK.get(), new Item.Properties())
    );

    // Potted Rose Block Registration
    public static final DeferredHolder<Block, FlowerPotBlock> POTTED_ROSE = BLOCKS.register(
            "potted_rose",
            () -> new FlowerPotBlock(
                    () -> (FlowerPotBlock) Blocks.FLOWER_POT, // The empty flower pot
                    ROSE_BLOCK, // The contained flower block
                    BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_POPPY) // Copy properties from POTTED_POPPY
            )
    );

    // Potted Blue Rose Block Registration
    public static final DeferredHolder<Block, FlowerPotBlock> POTTED_BLUE_ROSE = BLOCKS.register(
            "potted_blue_rose",
            () -> new FlowerPotBlock(
                    () -> (FlowerPotBlock) Blocks.FLOWER_POT, // The empty flower pot
                    BLUE_ROSE_BLOCK, // The contained flower block
                    BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_POPPY) // Copy properties from POTTED_POPPY
            )
    );

    // Blue Rose Bush Block Registration (2-block tall)
    public static final DeferredHolder<Block, Block> BLUE_ROSE_BUSH_BLOCK = BLOCKS.register(
            "blue_rose_bush",
            () -> new TallFlowerBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.ROSE_BUSH) // Copy properties from Rose Bush
            )
    );

    // Blue Rose Bush BlockItem Registration
    public static final DeferredHolder<Item, BlockItem> BLUE_ROSE_BUSH = ITEMS.register(
            "blue_rose_bush",
            () -> new BlockItem(BLUE_ROSE_BUSH_BLOCK.get(), new Item.Properties())
    );

    // Amethyst Stairs & Slab Registration
    public static final DeferredBlock<StairBlock> AMETHYST_STAIRS = BLOCKS.register(
            "amethyst_stairs",
            () -> new StairBlock(
                    // Block state to mimic (Amethyst Block)
                    Blocks.AMETHYST_BLOCK.defaultBlockState(), 
                    BlockBehaviour.Properties.ofFullCopy(Blocks.AMETHYST_BLOCK)
            )
    );

    /**
     * Uses the same copied properties as the stairs, so hardness, sound and the other copied
     * settings match the vanilla amethyst block.
     */
    public static final DeferredBlock<SlabBlock> AMETHYST_SLAB = BLOCKS.register(
            "amethyst_slab",
            () -> new SlabBlock(
                    // Slab takes only properties (no state reference)
                    BlockBehaviour.Properties.ofFullCopy(Blocks.AMETHYST_BLOCK)
            )
    );

    /**
     * The item shares the path "amethyst_stairs" with the block; this is allowed because blocks
     * and items live in separate registries. The supplier reads AMETHYST_STAIRS.get(), so the
     * block must already exist when items are created.
     */
    public static final DeferredHolder<Item, BlockItem> AMETHYST_STAIRS_ITEM = ITEMS.register(
            "amethyst_stairs",
            () -> new BlockItem(AMETHYST_STAIRS.get(), new Item.Properties())
    );

    /**
     * Item form of the amethyst slab; the supplier resolves AMETHYST_SLAB only when the item
     * registry is filled.
     */
    public static final DeferredHolder<Item, BlockItem> AMETHYST_SLAB_ITEM = ITEMS.register(
            "amethyst_slab",
            () -> new BlockItem(AMETHYST_SLAB.get(), new Item.Properties())
    );

    // Smooth Stone Stairs Registration
    public static final DeferredBlock<StairBlock> SMOOTH_STONE_STAIRS = BLOCKS.register(
            "smooth_stone_stairs",
            () -> new StairBlock(
                    // Block state to mimic (Smooth Stone)
                    Blocks.SMOOTH_STONE.defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(Blocks.SMOOTH_STONE)
            )
    );

    /**
     * Only stairs are added for smooth stone here; the matching wall comes from ModWalls, and
     * vanilla already has a smooth stone slab.
     */
    public static final DeferredHolder<Item, BlockItem> SMOOTH_STONE_STAIRS_ITEM = ITEMS.register(
            "smooth_stone_stairs",
            () -> new BlockItem(SMOOTH_STONE_STAIRS.get(), new Item.Properties())
    );

    // Azalea Wood Set - Logs
    public static final DeferredBlock<RotatedPillarBlock> AZALEA_LOG = BLOCKS.register(
            "azalea_log",
            () -> new AzaleaLogBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
            )
    );

    /**
     * Item form of the azalea log, resolved from AZALEA_LOG inside the supplier.
     */
    public static final DeferredHolder<Item, BlockItem> AZALEA_LOG_ITEM = ITEMS.register(
            "azalea_log",
            () -> new BlockItem(AZALEA_LOG.get(), new Item.Properties())
    );

    /**
     * AzaleaWoodBlock must be a subtype of RotatedPillarBlock, because the holder is typed as
     * such. Its properties are copied from oak wood rather than oak log.
     */
    public static final DeferredBlock<RotatedPillarBlock> AZALEA_WOOD = BLOCKS.register(
            "azalea_wood",
            () -> new AzaleaWoodBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD)
            )
    );

    /**
     * Item form of the azalea wood block.
     */
    public static final DeferredHolder<Item, BlockItem> AZALEA_WOOD_ITEM = ITEMS.register(
            "azalea_wood",
            () -> new BlockItem(AZALEA_WOOD.get(), new Item.Properties())
    );

    /**
     * This is a plain RotatedPillarBlock with the stripped oak log's properties. The holder is
     * typed as Block, so callers get a Block from get() and would need a cast to reach
     * pillar-specific methods.
     */
    public static final DeferredBlock<Block> STRIPPED_AZALEA_LOG = BLOCKS.register(
            "stripped_azalea_log",
            () -> new RotatedPillarBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_OAK_LOG)
            )
    );

    /**
     * Item form of the stripped azalea log.
     */
    public static final DeferredHolder<Item, BlockItem> STRIPPED_AZALEA_LOG_ITEM = ITEMS.register(
            "stripped_azalea_log",
            () -> new BlockItem(STRIPPED_AZALEA_LOG.get(), new Item.Properties())
    );

    /**
     * A plain pillar block that copies the OAK_WOOD properties, the same source used by
     * AZALEA_WOOD.
     */
    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_AZALEA_WOOD = BLOCKS.register(
            "stripped_azalea_wood",
            () -> new RotatedPillarBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD)
            )
    );

    /**
     * Item form of the stripped azalea wood.
     */
    public static final DeferredHolder<Item, BlockItem> STRIPPED_AZALEA_WOOD_ITEM = ITEMS.register(
            "stripped_azalea_wood",
            () -> new BlockItem(STRIPPED_AZALEA_WOOD.get(), new Item.Properties())
    );

    // Azalea Wood Set - Planks and Building Blocks
    public static final DeferredBlock<Block> AZALEA_PLANKS = BLOCKS.register(
            "azalea_planks",
            () -> new Block(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
            )
    );

    /**
     * Item form of the planks, which the stairs below also use as their model state.
     */
    public static final DeferredHolder<Item, BlockItem> AZALEA_PLANKS_ITEM = ITEMS.register(
            "azalea_planks",
            () -> new BlockItem(AZALEA_PLANKS.get(), new Item.Properties())
    );

    /**
     * The supplier calls AZALEA_PLANKS.get() to take the planks' default state as the state the
     * stairs imitate. This works because the planks are registered earlier in the same BLOCKS
     * register. If that entry is moved below this one, get() may run before the planks exist.
     */
    public static final DeferredBlock<StairBlock> AZALEA_STAIRS = BLOCKS.register(
            "azalea_stairs",
            () -> new StairBlock(
                    AZALEA_PLANKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS)
            )
    );

    /**
     * Item form of the azalea stairs.
     */
    public static final DeferredHolder<Item, BlockItem> AZALEA_STAIRS_ITEM = ITEMS.register(
            "azalea_stairs",
            () -> new BlockItem(AZALEA_STAIRS.get(), new Item.Properties())
    );

    /**
     * The slab copies the oak slab's properties, so its hardness and sound match oak.
     */
    public static final DeferredBlock<SlabBlock> AZALEA_SLAB = BLOCKS.register(
            "azalea_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB)
            )
    );

    /**
     * Item form of the azalea slab.
     */
    public static final DeferredHolder<Item, BlockItem> AZALEA_SLAB_ITEM = ITEMS.register(
            "azalea_slab",
            () -> new BlockItem(AZALEA_SLAB.get(), new Item.Properties())
    );

    /**
     * The fence copies the oak fence's properties.
     */
    public static final DeferredBlock<FenceBlock> AZALEA_FENCE = BLOCKS.register(
            "azalea_fence",
            () -> new FenceBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE)
            )
    );

    /**
     * Item form of the azalea fence.
     */
    public static final DeferredHolder<Item, BlockItem> AZALEA_FENCE_ITEM = ITEMS.register(
            "azalea_fence",
            () -> new BlockItem(AZALEA_FENCE.get(), new Item.Properties())
    );

    /**
     * WoodType.OAK sets the gate's open and close sounds, so the azalea gate sounds like an oak
     * gate.
     */
    public static final DeferredBlock<FenceGateBlock> AZALEA_FENCE_GATE = BLOCKS.register(
            "azalea_fence_gate",
            () -> new FenceGateBlock(WoodType.OAK, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE))
    );

    /**
     * Item form of the azalea fence gate.
     */
    public static final DeferredHolder<Item, BlockItem> AZALEA_FENCE_GATE_ITEM = ITEMS.register(
            "azalea_fence_gate",
            () -> new BlockItem(AZALEA_FENCE_GATE.get(), new Item.Properties())
    );

    // Azalea Wood Set - Utility Blocks
    public static final DeferredBlock<PressurePlateBlock> AZALEA_PRESSURE_PLATE = BLOCKS.register(
            "azalea_pressure_plate",
            () -> new PressurePlateBlock(
                    BlockSetType.OAK,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)
            )
    );

    /**
     * The plate's BlockSetType.OAK, passed just above, sets its sounds and which entities can
     * press it; oak plates react to any entity, not just mobs.
     */
    public static final DeferredHolder<Item, BlockItem> AZALEA_PRESSURE_PLATE_ITEM = ITEMS.register(
            "azalea_pressure_plate",
            () -> new BlockItem(AZALEA_PRESSURE_PLATE.get(), new Item.Properties())
    );

    /**
     * The 30 passed here is how many ticks the button stays pressed. At 20 ticks per second, that
     * is 1.5 seconds, the same as a vanilla wooden button. BlockSetType.OAK supplies the click
     * sounds.
     */
    public static final DeferredBlock<ButtonBlock> AZALEA_BUTTON = BLOCKS.register(
            "azalea_button",
            () -> new ButtonBlock(
                    BlockSetType.OAK,
                    30,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)
            )
    );

    /**
     * Item form of the azalea button.
     */
    public static final DeferredHolder<Item, BlockItem> AZALEA_BUTTON_ITEM = ITEMS.register(
            "azalea_button",
            () -> new BlockItem(AZALEA_BUTTON.get(), new Item.Properties())
    );


    // Resonance Chime Item Registration
    public static final DeferredHolder<Item, Item> RESONANCE_CHIME = ITEMS.register(
            "resonance_chime",
            () -> new ResonanceChimeItem(new Item.Properties()
                    .stacksTo(1)
                    .durability(32))
    );

    // Reinforced Turtle Helmet
    public static final DeferredHolder<Item, Item> REINFORCED_TURTLE_HELMET = ITEMS.register(
            "reinforced_turtle_helmet",
            () -> new ReinforcedTurtleHelmetItem(new Item.Properties()
                    .stacksTo(1)
                    .durability(550))
    );

    // Rose Banner Pattern Registration
    public static final TagKey<BannerPattern> ROSE_PATTERN = TagKey.create(
            Registries.BANNER_PATTERN,
            ResourceLocation.fromNamespaceAndPath(MOD_ID, "pattern_item/rose_banner")
    );

    /**
     * The item does not hold a pattern itself. It points at the ROSE_PATTERN tag, and the loom
     * offers whatever patterns the mod's data places under the path pattern_item/rose_banner. It
     * stacks to 1, like the vanilla pattern items.
     */
    public static final DeferredHolder<Item, BannerPatternItem> ROSE_BANNER_PATTERN = ITEMS.register(
            "rose_banner_pattern",
            () -> new BannerPatternItem(
                    ROSE_PATTERN,
                    new Item.Properties().stacksTo(1)
            )
    );

    /**
     * Called once for each creative tab that is built; each if block checks the tab key and adds
     * stacks only to its own tab. insertAfter places the new stack right after an anchor stack
     * that is already in the tab. Chained inserts therefore depend on order: an item used as the
     * anchor for the next insert must be inserted first. For example, CRAWLER comes after
     * SNOWFLAKE only because SNOWFLAKE was placed after the bolt template one call earlier.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The banner-pattern block further down also targets INGREDIENTS. Both blocks run during
        // the same event, so the trims and the rose pattern end up in one tab.
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            // Debug level, so this line shows only when debug logging is on for this logger.
            LOGGER.debug("Adding armor trims to Ingredients tab");
            // Add the Snowflake item after the standard Bolt Trim template
            event.insertAfter(
                    Items.BOLT_ARMOR_TRIM_SMITHING_TEMPLATE.getDefaultInstance(),
                    SNOWFLAKE_ARMOR_TRIM.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Add the Crawler item after the Snowflake item
            event.insertAfter(
                    SNOWFLAKE_ARMOR_TRIM.get().getDefaultInstance(),
                    CRAWLER_ARMOR_TRIM.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Add the Crack item after the Crawler item
            event.insertAfter(
                    CRAWLER_ARMOR_TRIM.get().getDefaultInstance(),
                    CRACK_ARMOR_TRIM.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Add the Mystic item after the Crack item
            event.insertAfter(
                    CRACK_ARMOR_TRIM.get().getDefaultInstance(),
                    MYSTIC_ARMOR_TRIM.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Add the Ethereal item after the Mystic item
            event.insertAfter(
                    MYSTIC_ARMOR_TRIM.get().getDefaultInstance(),
                    ETHEREAL_ARMOR_TRIM.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        // Add Rose items to the Natural Blocks tab, next to the vanilla Poppy and Rose Bush
        if (event.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
            // Add the Rose item after the vanilla Poppy
            event.insertAfter(
                    Items.POPPY.getDefaultInstance(),
                    ROSE.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Add the Blue Rose item after the regular Rose
            event.insertAfter(
                    ROSE.get().getDefaultInstance(),
                    BLUE_ROSE.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Add the Blue Rose Bush after the vanilla Rose Bush
            event.insertAfter(
                    Items.ROSE_BUSH.getDefaultInstance(),
                    BLUE_ROSE_BUSH.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        // Add Stone Walls to Building Blocks tab - after their corresponding slabs
        if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
            // Polished Granite Wall after Polished Granite Slab
            event.insertAfter(
                    Items.POLISHED_GRANITE_SLAB.getDefaultInstance(),
                    ModWalls.POLISHED_GRANITE_WALL.stack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Polished Andesite Wall after Polished Andesite Slab
            event.insertAfter(
                    Items.POLISHED_ANDESITE_SLAB.getDefaultInstance(),
                    ModWalls.POLISHED_ANDESITE_WALL.stack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Polished Diorite Wall after Polished Diorite Slab
            event.insertAfter(
                    Items.POLISHED_DIORITE_SLAB.getDefaultInstance(),
                    ModWalls.POLISHED_DIORITE_WALL.stack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Dark Prismarine Wall after Dark Prismarine Slab
            event.insertAfter(
                    Items.DARK_PRISMARINE_SLAB.getDefaultInstance(),
                    ModWalls.DARK_PRISMARINE_WALL.stack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Smooth Sandstone Wall after Smooth Sandstone Slab
            event.insertAfter(
                    Items.SMOOTH_SANDSTONE_SLAB.getDefaultInstance(),
                    ModWalls.SMOOTH_SANDSTONE_WALL.stack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Smooth Red Sandstone Wall after Smooth Red Sandstone Slab
            event.insertAfter(
                    Items.SMOOTH_RED_SANDSTONE_SLAB.getDefaultInstance(),
                    ModWalls.SMOOTH_RED_SANDSTONE_WALL.stack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Stone Wall after Stone Slab
            event.insertAfter(
                    Items.STONE_SLAB.getDefaultInstance(),
                    ModWalls.STONE_WALL.stack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Amethyst Block Family - Stairs, Slab, Wall (after amethyst block)
            event.insertAfter(
                    Items.AMETHYST_BLOCK.getDefaultInstance(),
                    AMETHYST_STAIRS.toStack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The stairs inserted just above act as the anchor, which puts the amethyst family in
            // the order block, stairs, slab, wall.
            event.insertAfter(
                    AMETHYST_STAIRS.toStack(),
                    AMETHYST_SLAB.toStack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The wall's stack comes from ModWalls' own helper, but it is anchored on the slab
            // inserted one call earlier.
            event.insertAfter(
                    AMETHYST_SLAB.toStack(),
                    ModWalls.AMETHYST_WALL.stack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Smooth Stone Family - Stairs (after smooth stone), Wall (after smooth stone slab)
            event.insertAfter(
                    Items.SMOOTH_STONE.getDefaultInstance(),
                    SMOOTH_STONE_STAIRS.toStack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The smooth stone wall is anchored on the vanilla slab, not on the new stairs, so the
            // stairs sit after smooth stone and the wall after its slab.
            event.insertAfter(
                    Items.SMOOTH_STONE_SLAB.getDefaultInstance(),
                    ModWalls.SMOOTH_STONE_WALL.stack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Cut Copper Walls - after each cut copper slab
            event.insertAfter(
                    Items.CUT_COPPER_SLAB.getDefaultInstance(),
                    ModWalls.CUT_COPPER_WALL.stack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Each copper oxidation stage gets its wall right after its own slab. Because each
            // anchor is a vanilla slab, these four inserts do not depend on one another's order.
            event.insertAfter(
                    Items.EXPOSED_CUT_COPPER_SLAB.getDefaultInstance(),
                    ModWalls.EXPOSED_CUT_COPPER_WALL.stack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The weathered stage follows the same pattern: anchored on its vanilla slab.
            event.insertAfter(
                    Items.WEATHERED_CUT_COPPER_SLAB.getDefaultInstance(),
                    ModWalls.WEATHERED_CUT_COPPER_WALL.stack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // The oxidized stage, last of the unwaxed copper walls.
            event.insertAfter(
                    Items.OXIDIZED_CUT_COPPER_SLAB.getDefaultInstance(),
                    ModWalls.OXIDIZED_CUT_COPPER_WALL.stack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Waxed Cut Copper Walls
            event.insertAfter(
                    Items.WAXED_CUT_COPPER_SLAB.getDefaultInstance(),
                    ModWalls.WAXED_CUT_COPPER_WALL.stack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Waxed variants follow the same pattern, one wall per waxed slab.
            event.insertAfter(
                    Items.WAXED_EXPOSED_CUT_COPPER_SLAB.getDefaultInstance(),
                    ModWalls.WAXED_EXPOSED_CUT_COPPER_WALL.stack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Waxed weathered wall after the waxed weathered slab.
            event.insertAfter(
                    Items.WAXED_WEATHERED_CUT_COPPER_SLAB.getDefaultInstance(),
                    ModWalls.WAXED_WEATHERED_CUT_COPPER_WALL.stack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Waxed oxidized wall after its slab; this ends the copper set.
            event.insertAfter(
                    Items.WAXED_OXIDIZED_CUT_COPPER_SLAB.getDefaultInstance(),
                    ModWalls.WAXED_OXIDIZED_CUT_COPPER_WALL.stack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Azalea Wood Set - Build after Warped items
            event.insertAfter(Items.WARPED_BUTTON.getDefaultInstance(), AZALEA_LOG.toStack(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Starting from the warped button, each azalea insert uses the one before it as its
            // anchor. The tab therefore lists log, wood, stripped log, stripped wood, planks,
            // stairs, slab, fence, gate, plate and button in that order. Reordering these lines
            // would break the chain.
            event.insertAfter(AZALEA_LOG.toStack(), AZALEA_WOOD.toStack(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Stripped log goes after the wood, which was inserted on the line above.
            event.insertAfter(AZALEA_WOOD.toStack(), STRIPPED_AZALEA_LOG.toStack(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Stripped wood after the stripped log.
            event.insertAfter(STRIPPED_AZALEA_LOG.toStack(), STRIPPED_AZALEA_WOOD.toStack(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Planks follow the four log and wood forms.
            event.insertAfter(STRIPPED_AZALEA_WOOD.toStack(), AZALEA_PLANKS.toStack(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Stairs after the planks.
            event.insertAfter(AZALEA_PLANKS.toStack(), AZALEA_STAIRS.toStack(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Slab after the stairs.
            event.insertAfter(AZALEA_STAIRS.toStack(), AZALEA_SLAB.toStack(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Fence after the slab.
            event.insertAfter(AZALEA_SLAB.toStack(), AZALEA_FENCE.toStack(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Fence gate after the fence.
            event.insertAfter(AZALEA_FENCE.toStack(), AZALEA_FENCE_GATE.toStack(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Pressure plate after the gate.
            event.insertAfter(AZALEA_FENCE_GATE.toStack(), AZALEA_PRESSURE_PLATE.toStack(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Button goes last, so it ends the azalea set just as the vanilla wood sets end with
            // their button.
            event.insertAfter(AZALEA_PRESSURE_PLATE.toStack(), AZALEA_BUTTON.toStack(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        // Add Rose Banner Pattern to Ingredients tab, after the Flow banner pattern
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            // The rose pattern item is anchored on the vanilla flow banner pattern in the
            // ingredients tab.
            event.insertAfter(
                    Items.FLOW_BANNER_PATTERN.getDefaultInstance(),
                    ROSE_BANNER_PATTERN.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        // Add Resonance Chime to Tools and Utilities tab, after Spyglass
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            // Add the Resonance Chime item after the Spyglass
            event.insertAfter(
                    Items.SPYGLASS.getDefaultInstance(),
                    RESONANCE_CHIME.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        // Add Reinforced Turtle Helmet to Combat tab, after the Turtle Helmet
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            // The reinforced helmet sits right after the vanilla turtle helmet in the combat tab,
            // which is the only stack added to that tab here.
            event.insertAfter(
                    Items.TURTLE_HELMET.getDefaultInstance(),
                    REINFORCED_TURTLE_HELMET.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }
}
