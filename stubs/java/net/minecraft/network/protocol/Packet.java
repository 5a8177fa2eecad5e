// Stand-in for Minecraft, which no registry here serves: a packet to the server.
package net.minecraft.network.protocol;

public interface Packet {
}
