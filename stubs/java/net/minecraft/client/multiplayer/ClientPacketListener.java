// Stand-in for Minecraft, which no registry here serves: no server: each packet sent is kept, and handed to the host.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ServerboundChatPacket;

public class ClientPacketListener {
    public final List<Packet> sent = new ArrayList<>();

    public void send(Packet packet) {
        sent.add(packet);
        Minecraft.getInstance().output.accept("packet " + packet);
    }

    public void sendChat(String message) {
        // Sends the bare text, whereas Minecraft's adds a timestamp, salt and signature.
        send(new ServerboundChatPacket(message));
    }
}
