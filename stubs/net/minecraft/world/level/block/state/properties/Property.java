// Stand-in for the game's Property, not the real class.
package net.minecraft.world.level.block.state.properties;

/**
 * Identity equality, unlike the game's name-and-class equals.
 */
public class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;

    protected Property(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Class<T> type() {
        return type;
    }

    @Override
    public String toString() {
        return name;
    }
}
