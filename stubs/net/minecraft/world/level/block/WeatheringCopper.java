// Stand-in for the game's WeatheringCopper (as NeoForge patches it), not the real class.
package net.minecraft.world.level.block;

import java.util.Optional;

import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.registries.datamaps.builtin.NeoForgeDataMaps;
import net.neoforged.neoforge.registries.datamaps.builtin.Oxidizable;

public interface WeatheringCopper extends ChangeOverTimeBlock<WeatheringCopper.WeatherState> {
    /** The next stage comes from the oxidizables data map loaded with the data packs. */
    static Optional<Block> getNext(Block block) {
        return Optional.ofNullable(block.builtInRegistryHolder().getData(NeoForgeDataMaps.OXIDIZABLES))
                .map(Oxidizable::nextOxidationStage);
    }

    @Override
    default Optional<BlockState> getNext(BlockState state) {
        return getNext(state.getBlock()).map(next -> next.withPropertiesOf(state));
    }

    @Override
    default float getChanceModifier() {
        return getAge() == WeatherState.UNAFFECTED ? 0.75F : 1.0F;
    }

    enum WeatherState {
        UNAFFECTED, EXPOSED, WEATHERED, OXIDIZED
    }
}
