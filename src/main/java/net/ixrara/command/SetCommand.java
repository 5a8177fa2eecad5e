package net.ixrara.command;

import java.util.List;

import net.ixrara.module.Module;
import net.ixrara.module.ModuleManager;
import net.ixrara.setting.Setting;

public class SetCommand extends Command {
    public SetCommand() {
        super("set", "<module> <setting> <value>", "Changes a module setting");
    }

    @Override
    public void execute(String[] args) {
        Module module = module(arg(args, 0));
        Setting<?> setting = setting(module, arg(args, 1));
        setting.parse(arg(args, 2));
        CommandManager.reply(module.getName() + " " + setting.getName() + " is now " + setting.getValue());
    }

    private static Setting<?> setting(Module module, String name) {
        Setting<?> setting = module.getSetting(name);
        if (setting == null) throw new IllegalArgumentException("Unknown setting: " + name);
        return setting;
    }

    @Override
    protected List<String> options(int index, String[] args) {
        if (index == 0) return moduleNames();
        Module module = ModuleManager.find(args[0]);
        if (module == null) return List.of();
        if (index == 1) return module.getSettings().stream().map(s -> s.getName().replace(" ", "")).toList();
        Setting<?> setting = module.getSetting(args[1]);
        return index == 2 && setting != null ? setting.options() : List.of();
    }
}
