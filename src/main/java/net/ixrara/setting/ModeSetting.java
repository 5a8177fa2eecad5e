package net.ixrara.setting;

import java.util.List;

public class ModeSetting extends Setting<String> {
    private final List<String> modes;

    public ModeSetting(String name, String description, String[] modes, int defaultIndex) {
        super(name, description, modes[defaultIndex]);
        this.modes = List.of(modes);
    }

    public boolean is(String mode) {
        return value.equals(mode);
    }

    @Override
    public void parse(String text) {
        for (String mode : modes) {
            if (mode.equalsIgnoreCase(text)) {
                value = mode;
                return;
            }
        }
        throw new IllegalArgumentException(getName() + " modes: " + String.join(", ", modes));
    }

    @Override
    public List<String> options() {
        return modes;
    }
}
