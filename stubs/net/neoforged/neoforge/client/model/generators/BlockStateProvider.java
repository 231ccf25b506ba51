// Stand-in for NeoForge's BlockStateProvider, not the real class: states are written as the variants or multipart JSON the game reads.
package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    /** Clockwise from north; yRot gives each one's Direction.toYRot(). */
    private static final String[] DIRECTIONS = {"north", "east", "south", "west"};
    private final Map<ResourceLocation, JsonObject> registeredBlocks = new LinkedHashMap<>();
    private final PackOutput.PathProvider pathProvider;
    private final ModelProvider blockModels;
    private final ItemModelProvider itemModels;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        this.blockModels = new ModelProvider(output, modid, "block", exFileHelper);
        this.itemModels = new ItemModelProvider(output, modid, exFileHelper);
    }

    protected abstract void registerStatesAndModels();

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        blockModels.clear();
        itemModels.clear();
        registeredBlocks.clear();
        registerStatesAndModels();
        return CompletableFuture.allOf(blockModels.generateAll(cache), itemModels.generateAll(cache),
                DataProvider.saveAll(cache, state -> state, pathProvider, registeredBlocks));
    }

    public ModelProvider models() {
        return blockModels;
    }

    public ItemModelProvider itemModels() {
        return itemModels;
    }

    public ResourceLocation modLoc(String name) {
        return blockModels.modLoc(name);
    }

    public ResourceLocation mcLoc(String name) {
        return blockModels.mcLoc(name);
    }

    private static ResourceLocation key(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block);
    }

    public ResourceLocation blockTexture(Block block) {
        return key(block).withPrefix("block/");
    }

    public ModelFile cubeAll(Block block) {
        return template(key(block).getPath(), "cube_all", blockTexture(block), "all");
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        itemModels.getBuilder(key(block).getPath()).parent(model);
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        variants(block, "", model);
        simpleBlockItem(block, model);
    }

    public void logBlock(RotatedPillarBlock block) {
        ResourceLocation texture = blockTexture(block);
        axisBlock(block, texture, texture.withPath(texture.getPath() + "_top"));
    }

    public void axisBlock(RotatedPillarBlock block, ResourceLocation side, ResourceLocation end) {
        String name = key(block).getPath();
        ModelFile vertical = template(name, "cube_column", side, "side").texture("end", end);
        ModelFile horizontal = template(name + "_horizontal", "cube_column_horizontal", side, "side").texture("end", end);
        variants(block, "axis=x", model(horizontal, 90, 90, false), "axis=y", vertical, "axis=z", model(horizontal, 90, 0, false));
    }

    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        String base = key(block).toString();
        ModelFile stairs = template(base, "stairs", texture, "side", "bottom", "top");
        ModelFile inner = template(base + "_inner", "inner_stairs", texture, "side", "bottom", "top");
        ModelFile outer = template(base + "_outer", "outer_stairs", texture, "side", "bottom", "top");
        JsonObject variants = new JsonObject();
        for (int facing = 0; facing < 4; facing++) {
            for (String half : new String[] {"bottom", "top"}) {
                for (String shape : new String[] {"straight", "inner_left", "inner_right", "outer_left", "outer_right"}) {
                    boolean top = half.equals("top");
                    boolean straight = shape.equals("straight");
                    // The stairs model faces a quarter turn clockwise of the block's facing.
                    int y = (yRot(facing + 1) + (shape.endsWith("left") ? 270 : 0) + (!straight && top ? 90 : 0)) % 360;
                    variants.add("facing=" + DIRECTIONS[facing] + ",half=" + half + ",shape=" + shape,
                            model(straight ? stairs : shape.startsWith("inner") ? inner : outer, top ? 180 : 0, y, y != 0 || top));
                }
            }
        }
        register(block, "variants", variants);
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        String name = key(block).getPath();
        variants(block, "type=bottom", template(name, "slab", texture, "side", "bottom", "top"), "type=double", blockModels.getExistingFile(doubleslab),
                "type=top", template(name + "_top", "slab_top", texture, "side", "bottom", "top"));
    }

    public void fenceBlock(FenceBlock block, ResourceLocation texture) {
        String base = key(block).toString();
        ModelFile side = template(base + "_side", "fence_side", texture, "texture");
        JsonArray parts = new JsonArray();
        part(parts, template(base + "_post", "fence_post", texture, "texture"), 0, null, null);
        for (int i = 0; i < 4; i++) {
            part(parts, side, 90 * i, DIRECTIONS[i], "true");
        }
        register(block, "multipart", parts);
    }

    public void fenceGateBlock(FenceGateBlock block, ResourceLocation texture) {
        String[] suffixes = {"", "_open", "_wall", "_wall_open"};
        ModelFile[] models = new ModelFile[4];
        for (int i = 0; i < 4; i++) {
            models[i] = template(key(block) + suffixes[i], "template_fence_gate" + suffixes[i], texture, "texture");
        }
        JsonObject variants = new JsonObject();
        for (int facing = 0; facing < 4; facing++) {
            for (int i = 0; i < 4; i++) {
                variants.add("facing=" + DIRECTIONS[facing] + ",in_wall=" + (i >= 2) + ",open=" + (i % 2 == 1), model(models[i], 0, yRot(facing), true));
            }
        }
        register(block, "variants", variants);
    }

    public void wallBlock(WallBlock block, ResourceLocation texture) {
        String base = key(block).toString();
        ModelFile side = template(base + "_side", "template_wall_side", texture, "wall");
        ModelFile sideTall = template(base + "_side_tall", "template_wall_side_tall", texture, "wall");
        JsonArray parts = new JsonArray();
        part(parts, template(base + "_post", "template_wall_post", texture, "wall"), 0, "up", "true");
        for (int i = 0; i < 4; i++) {
            part(parts, side, 90 * i, DIRECTIONS[i], "low");
            part(parts, sideTall, 90 * i, DIRECTIONS[i], "tall");
        }
        register(block, "multipart", parts);
    }

    public void buttonBlock(ButtonBlock block, ResourceLocation texture) {
        String name = key(block).getPath();
        ModelFile button = template(name, "button", texture, "texture");
        ModelFile pressed = template(name + "_pressed", "button_pressed", texture, "texture");
        String[] faces = {"floor", "wall", "ceiling"};
        JsonObject variants = new JsonObject();
        for (int face = 0; face < 3; face++) {
            for (int facing = 0; facing < 4; facing++) {
                for (boolean powered : new boolean[] {false, true}) {
                    variants.add("face=" + faces[face] + ",facing=" + DIRECTIONS[facing] + ",powered=" + powered,
                            model(powered ? pressed : button, 90 * face, yRot(face == 2 ? facing : facing + 2), face == 1));
                }
            }
        }
        register(block, "variants", variants);
    }

    public void pressurePlateBlock(PressurePlateBlock block, ResourceLocation texture) {
        String name = key(block).getPath();
        variants(block, "powered=false", template(name, "pressure_plate_up", texture, "texture"),
                "powered=true", template(name + "_down", "pressure_plate_down", texture, "texture"));
    }

    /** A block model on one of the game's block model templates, the texture under each key. */
    private ModelBuilder template(String name, String parent, ResourceLocation texture, String... textureKeys) {
        ModelBuilder model = blockModels.getBuilder(name).parent(blockModels.getExistingFile(mcLoc("block/" + parent)));
        for (String textureKey : textureKeys) {
            model.texture(textureKey, texture);
        }
        return model;
    }

    private static int yRot(int direction) {
        return (180 + 90 * direction) % 360;
    }

    private static JsonObject model(ModelFile model, int x, int y, boolean uvlock) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        if (x != 0) {
            json.addProperty("x", x);
        }
        if (y != 0) {
            json.addProperty("y", y);
        }
        if (uvlock) {
            json.addProperty("uvlock", true);
        }
        return json;
    }

    /** A multipart entry; sides turn with their direction and keep their textures upright. */
    private static void part(JsonArray parts, ModelFile model, int y, String property, String value) {
        JsonObject part = new JsonObject();
        part.add("apply", model(model, 0, y, property != null && !property.equals("up")));
        if (property != null) {
            JsonObject when = new JsonObject();
            when.addProperty(property, value);
            part.add("when", when);
        }
        parts.add(part);
    }

    /** Pairs of a state and its model, given as a model file or as a variant made by model(). */
    private void variants(Block block, Object... statesAndModels) {
        JsonObject variants = new JsonObject();
        for (int i = 0; i < statesAndModels.length; i += 2) {
            Object model = statesAndModels[i + 1];
            variants.add((String) statesAndModels[i], model instanceof ModelFile file ? model(file, 0, 0, false) : (JsonObject) model);
        }
        register(block, "variants", variants);
    }

    private void register(Block block, String kind, JsonElement states) {
        JsonObject json = new JsonObject();
        json.add(kind, states);
        // A second registration for a block throws here; NeoForge's variant and multipart builder
        // getters hand back the block's existing builder instead.
        if (registeredBlocks.put(key(block), json) != null) {
            throw new IllegalArgumentException("Block state for " + key(block) + " already registered");
        }
    }
}
