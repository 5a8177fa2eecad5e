// Stand-in for Minecraft, which no registry here serves: a shape of one box.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public record VoxelShape(AABB bounds) {
}
