// Stand-in for Minecraft, which no registry here serves: a particle at a spot.
package net.minecraft.client.particle;

import net.minecraft.world.phys.Vec3;

public record Particle(Vec3 position) {
}
