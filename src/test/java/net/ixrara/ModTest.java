package net.ixrara;

import java.util.List;

import net.fabricmc.loader.impl.Loader;
import net.ixrara.friend.FriendManager;
import net.ixrara.module.Module;
import net.ixrara.module.ModuleManager;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.BeforeEach;

/** Loads the mod once through the stand-in loader; each test gets the example's world and new modules, all off. */
public abstract class ModTest {
    protected static final Minecraft mc;

    static {
        try {
            mc = Loader.start();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @BeforeEach
    void freshWorld() {
        ModuleManager.init();
        FriendManager.getFriends().clear();
        for (KeyMapping mapping : mc.options.keyMappings) {
            mapping.setDown(false);
            while (mapping.consumeClick()) {
            }
        }
        Main.world(mc);
    }

    protected static void key(int code) {
        hold(code);
        release(code);
    }

    protected static void hold(int code) {
        mc.keyboardHandler.keyPress(0, 1, new KeyEvent(code, 0, 0));
    }

    protected static void release(int code) {
        mc.keyboardHandler.keyPress(0, 0, new KeyEvent(code, 0, 0));
    }

    protected static void type(String text) {
        text.chars().forEach(c -> mc.screen.charTyped((char) c));
    }

    /** Opens the chat, types the line and sends it. */
    protected static void chat(String line) {
        key(84);
        type(line);
        key(257);
    }

    protected static void tick(int count) {
        for (int i = 0; i < count; i++) mc.tick();
    }

    protected static Module module(String name) {
        return ModuleManager.find(name);
    }

    protected static Module enable(String name) {
        Module module = module(name);
        module.toggle();
        return module;
    }

    protected static Object setting(String module, String setting) {
        return module(module).getSetting(setting).getValue();
    }

    protected static LocalPlayer player() {
        return mc.player;
    }

    protected static Entity entity(String name) {
        return mc.level.entities.stream().filter(e -> e.toString().equals(name)).findFirst().orElseThrow();
    }

    protected static List<String> calls() {
        return mc.gameMode.calls;
    }

    protected static List<Packet> packets() {
        return mc.getConnection().sent;
    }

    protected static List<String> messages() {
        return mc.player.messages;
    }
}
