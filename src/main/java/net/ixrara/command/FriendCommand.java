package net.ixrara.command;

import java.util.List;

import net.ixrara.friend.FriendManager;

public class FriendCommand extends Command {
    public FriendCommand() {
        super("friend", "<add|remove> <name>", "Adds or removes a friend");
    }

    @Override
    public void execute(String[] args) {
        String action = arg(args, 0);
        String name = arg(args, 1);
        if (action.equalsIgnoreCase("add")) {
            FriendManager.add(name);
            CommandManager.reply("Added " + name + " to your friends");
        } else if (action.equalsIgnoreCase("remove")) {
            CommandManager.reply(FriendManager.remove(name) ? "Removed " + name + " from your friends" : name + " is not your friend");
        } else {
            throw usage();
        }
    }

    @Override
    protected List<String> options(int index, String[] args) {
        if (index == 0) return List.of("add", "remove");
        return index == 1 && args[0].equalsIgnoreCase("remove") ? List.copyOf(FriendManager.getFriends()) : List.of();
    }
}
