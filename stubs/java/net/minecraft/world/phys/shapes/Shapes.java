// Stand-in for Minecraft, which no registry here serves: the full block shape.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public final class Shapes {
    private Shapes() {
    }

    /**
     * This stub builds a new shape on each call; Minecraft returns one shared instance.
     */
    public static VoxelShape block() {
        return new VoxelShape(new AABB(0, 0, 0, 1, 1, 1));
    }
}
