package net.ixrara.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public final class CommandManager {
    public static final String PREFIX = ".";
    private static final List<Command> COMMANDS = new ArrayList<>();

    private CommandManager() {
    }

    public static void init() {
        COMMANDS.add(new ToggleCommand());
        COMMANDS.add(new SetCommand());
        COMMANDS.add(new FriendCommand());
    }

    /** The command of that name, case ignored, or null. */
    public static Command find(String name) {
        for (Command command : COMMANDS) {
            if (command.getName().equalsIgnoreCase(name)) return command;
        }
        return null;
    }

    /** The commands whose name starts with the prefix, case ignored. */
    public static List<Command> searchCommands(String prefix) {
        List<Command> found = new ArrayList<>();
        for (Command command : COMMANDS) {
            if (command.getName().startsWith(prefix.toLowerCase(Locale.ROOT))) found.add(command);
        }
        return found;
    }

    /** Runs a chat line that starts with the prefix. */
    public static void execute(String line) {
        String[] words = line.substring(PREFIX.length()).trim().split("\\s+");
        Command command = find(words[0]);
        if (command == null) {
            reply("Unknown command: " + words[0]);
            return;
        }
        try {
            command.execute(Arrays.copyOfRange(words, 1, words.length));
        } catch (IllegalArgumentException e) {
            reply(e.getMessage());
        }
    }

    public static void reply(String message) {
        Minecraft.getInstance().player.displayClientMessage(Component.literal(message), false);
    }
}
