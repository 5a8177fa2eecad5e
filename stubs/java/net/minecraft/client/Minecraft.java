// Stand-in for Minecraft, which no registry here serves: the game, its state, its tick, and what a host needs to drive it.
package net.minecraft.client;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static Minecraft instance;
    public final Options options = new Options();
    public final Font font = new Font();
    public final GameRenderer gameRenderer = new GameRenderer(this);
    public final KeyboardHandler keyboardHandler = new KeyboardHandler(this);
    public final ParticleEngine particleEngine = new ParticleEngine();
    public LocalPlayer player;
    public ClientLevel level;
    public MultiPlayerGameMode gameMode;
    public HitResult hitResult;
    public Screen screen;
    /** Where the host prints what the game shows: chat, packets, game-mode calls. */
    public Consumer<String> output = line -> { };
    private ClientPacketListener connection;
    private int rightClickDelay;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /** Joins a level: a new player, game mode and connection. */
    public void join(ClientLevel level, LocalPlayer player) {
        this.level = level;
        this.player = player;
        gameMode = new MultiPlayerGameMode();
        connection = new ClientPacketListener();
        hitResult = null;
        screen = null;
    }

    public ClientPacketListener getConnection() {
        return connection;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(320, 240);
    }

    /** Using an item starts the place delay. */
    public void startUseItem() {
        // Only the delay is set here; Minecraft's startUseItem also uses the held item or the
        // aimed block.
        rightClickDelay = 4;
    }

    public int getRightClickDelay() {
        return rightClickDelay;
    }

    public void tick() {
        if (rightClickDelay > 0) rightClickDelay--;
        // Minecraft's tick also ticks the level, game mode, screen and more; here only the player
        // is ticked.
        if (player != null) player.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
