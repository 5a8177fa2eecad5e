package net.ixrara.setting;

import java.util.List;

public abstract class Setting<T> {
    private final String name;
    private final String description;
    protected T value;

    protected Setting(String name, String description, T value) {
        this.name = name;
        this.description = description;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    /** Sets the value from a command's text; an IllegalArgumentException says what it takes. */
    public abstract void parse(String text);

    /** The values a command may suggest. */
    public List<String> options() {
        return List.of();
    }
}
