// Stand-in for the game's EntityType, not the real class: only the size of each type.
package net.minecraft.world.entity;

public record EntityType<T extends Entity>(String id, float width, float height) {
    public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = new EntityType<>("player", 0.6F, 1.8F);
    public static final EntityType<Mob> ZOMBIE = new EntityType<>("zombie", 0.6F, 1.95F);
    public static final EntityType<Mob> COW = new EntityType<>("cow", 0.9F, 1.4F);
    public static final EntityType<Mob> ENDERMAN = new EntityType<>("enderman", 0.6F, 2.9F);
    public static final EntityType<Mob> PHANTOM = new EntityType<>("phantom", 0.9F, 0.5F);
}
