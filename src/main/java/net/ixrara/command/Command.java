package net.ixrara.command;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.ixrara.module.Module;
import net.ixrara.module.ModuleManager;

public abstract class Command {
    private final String name;
    private final String syntax;
    private final String description;

    protected Command(String name, String syntax, String description) {
        this.name = name;
        this.syntax = syntax;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getSyntax() {
        return syntax;
    }

    public String getDescription() {
        return description;
    }

    /** Runs the command; an IllegalArgumentException's message is shown to the player. */
    public abstract void execute(String[] args);

    /** What the argument at that index may be. */
    protected abstract List<String> options(int index, String[] args);

    /** The whole argument text for each option of the last argument that starts with what is typed. */
    public List<String> suggest(String[] args) {
        int index = Math.max(0, args.length - 1);
        String typed = args.length == 0 ? "" : args[index].toLowerCase(Locale.ROOT);
        String before = index == 0 ? "" : String.join(" ", List.of(args).subList(0, index)) + " ";
        List<String> suggestions = new ArrayList<>();
        for (String option : options(index, args)) {
            if (option.toLowerCase(Locale.ROOT).startsWith(typed)) suggestions.add(before + option);
        }
        return suggestions;
    }

    protected String arg(String[] args, int index) {
        if (index >= args.length) throw usage();
        return args[index];
    }

    protected IllegalArgumentException usage() {
        return new IllegalArgumentException("Usage: " + CommandManager.PREFIX + name + " " + syntax);
    }

    protected static Module module(String moduleName) {
        Module module = ModuleManager.find(moduleName);
        if (module == null) throw new IllegalArgumentException("Unknown module: " + moduleName);
        return module;
    }

    protected static List<String> moduleNames() {
        return ModuleManager.getModules().stream().map(Module::getName).toList();
    }
}
