// Stand-in for the game's PathNavigation, not the real class: only whether a path is being followed.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private Vec3 destination;

    public boolean moveTo(double x, double y, double z, double speed) {
        destination = new Vec3(x, y, z);
        return true;
    }

    public boolean isDone() {
        return destination == null;
    }

    public void stop() {
        destination = null;
    }
}
