// Stand-in for Minecraft, which no registry here serves: the player's rotation and on-ground packets, values kept readable.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public final class ServerboundMovePlayerPacket {
    private ServerboundMovePlayerPacket() {
    }

    public record Rot(float yRot, float xRot, boolean onGround, boolean horizontalCollision) implements Packet {
    }

    public record StatusOnly(boolean onGround, boolean horizontalCollision) implements Packet {
    }
}
