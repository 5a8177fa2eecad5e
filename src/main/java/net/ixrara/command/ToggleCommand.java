package net.ixrara.command;

import java.util.List;

import net.ixrara.module.Module;

public class ToggleCommand extends Command {
    public ToggleCommand() {
        super("toggle", "<module>", "Turns a module on or off");
    }

    @Override
    public void execute(String[] args) {
        Module module = module(arg(args, 0));
        module.toggle();
        CommandManager.reply(module.getName() + " is now " + (module.isEnabled() ? "on" : "off"));
    }

    @Override
    protected List<String> options(int index, String[] args) {
        return index == 0 ? moduleNames() : List.of();
    }
}
