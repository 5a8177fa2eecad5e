// Stand-in for Minecraft, which no registry here serves: a chat line sent to the server.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ServerboundChatPacket(String message) implements Packet {
}
