// Stand-in for Minecraft, which no registry here serves: the camera, at the player's eyes.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public record Camera(Vec3 position) {
}
