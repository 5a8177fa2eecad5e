package net.ixrara.setting;

import java.util.List;

public class BoolSetting extends Setting<Boolean> {
    public BoolSetting(String name, String description, boolean value) {
        super(name, description, value);
    }

    @Override
    public void parse(String text) {
        if (!text.equalsIgnoreCase("true") && !text.equalsIgnoreCase("false")) {
            throw new IllegalArgumentException(getName() + " takes true or false");
        }
        value = Boolean.parseBoolean(text);
    }

    @Override
    public List<String> options() {
        return List.of("true", "false");
    }
}
