package net.ixrara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.ixrara.command.CommandManager;
import net.ixrara.friend.FriendManager;
import net.ixrara.ui.GuiTheme;
import net.minecraft.network.protocol.game.ServerboundChatPacket;
import org.junit.jupiter.api.Test;

class CommandTest extends ModTest {
    @Test
    void toggleRunsAndIsNotSentWhilePlainChatIs() {
        chat(".toggle Trigger");
        assertTrue(module("Trigger").isEnabled());
        assertEquals(List.of("Trigger is now on"), messages());
        chat("hello");
        assertEquals(List.of(new ServerboundChatPacket("hello")), packets());
    }

    @Test
    void setChangesTheSettingTheModuleReads() {
        chat(".set Flight HoldAltitude false");
        chat(".set KillAura Rotate silent");
        assertEquals(false, setting("Flight", "Hold Altitude"));
        assertEquals("Silent", setting("KillAura", "Rotate"));
    }

    @Test
    void friendAddsAndRemoves() {
        chat(".friend add Alex");
        assertTrue(FriendManager.isFriend(entity("Alex")));
        chat(".friend remove alex");
        assertTrue(FriendManager.getFriends().isEmpty());
        assertEquals(List.of("Added Alex to your friends", "Removed alex from your friends"), messages());
    }

    @Test
    void errorsAreShownInChat() {
        List.of(".fly", ".toggle Fly", ".set KillAura Reach 3", ".set KillAura", ".set KillAura Range 9",
                ".set KillAura Range x", ".set KillAura Rotate Spin", ".friend hug Alex").forEach(ModTest::chat);
        assertEquals(List.of("Unknown command: fly", "Unknown module: Fly", "Unknown setting: Reach",
                "Usage: .set <module> <setting> <value>", "Range takes a whole number from 1 to 6",
                "Range takes a whole number from 1 to 6", "Rotate modes: Off, Client, Silent",
                "Usage: .friend <add|remove> <name>"), messages());
        assertEquals(4, setting("KillAura", "Range"));
        assertTrue(packets().isEmpty());
    }

    @Test
    void suggestionsGiveTheWholeArgumentText() {
        FriendManager.add("Alex");
        assertEquals(List.of("KillAura Range"), CommandManager.find("set").suggest(new String[]{"KillAura", "Ra"}));
        assertEquals(List.of("Flight HoldAltitude"), CommandManager.find("set").suggest(new String[]{"Flight", "h"}));
        assertEquals(List.of("Nuker Rotate Client"), CommandManager.find("set").suggest(new String[]{"Nuker", "Rotate", "c"}));
        assertEquals(List.of("remove Alex"), CommandManager.find("friend").suggest(new String[]{"remove", ""}));
        assertEquals(List.of("AirJump", "AutoMine"), CommandManager.find("toggle").suggest(new String[]{"a"}));
    }

    @Test
    void suggestorListsCompletesAndMovesTheSelection() {
        key(84);
        type(".");
        mc.gameRenderer.render();
        List<String> drawn = mc.gameRenderer.gui.calls;
        assertTrue(drawn.contains(String.format("fill 2 184 318 224 #%08X", GuiTheme.background())));
        assertTrue(drawn.stream().anyMatch(c -> c.endsWith(".friend <add|remove> <name> - Adds or removes a friend")));
        assertTrue(drawn.stream().anyMatch(c -> c.endsWith("#FF808080 toggle ")));
        key(264);
        assertHint("set ");
        key(265);
        assertHint("toggle ");
        mc.screen.mouseScrolled(0, 0, 0, -1);
        assertHint("set ");
        key(258);
        type("Speed Mode J");
        assertHint("ump");
        key(258);
        key(257);
        assertEquals("Jump", setting("Speed", "Mode"));
    }

    private static void assertHint(String hint) {
        mc.gameRenderer.render();
        assertTrue(mc.gameRenderer.gui.calls.stream().anyMatch(c -> c.endsWith("#FF808080 " + hint)), hint);
    }
}
