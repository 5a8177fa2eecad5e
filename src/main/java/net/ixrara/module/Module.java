package net.ixrara.module;

import java.util.ArrayList;
import java.util.List;

import net.ixrara.setting.Setting;
import net.minecraft.client.Minecraft;

public abstract class Module {
    protected final Minecraft mc = Minecraft.getInstance();
    private final String name;
    private final String description;
    private final Category category;
    private final int key;
    private final List<Setting<?>> settings = new ArrayList<>();
    private boolean enabled;

    /** @param key a GLFW key code, -1 for none */
    protected Module(String name, String description, Category category, int key) {
        this.name = name;
        this.description = description;
        this.category = category;
        this.key = key;
    }

    protected void addSetting(Setting<?> setting) {
        settings.add(setting);
    }

    public String getName() {
        return name;
    }

    public int getKey() {
        return key;
    }

    public List<Setting<?>> getSettings() {
        return settings;
    }

    /** The setting of that name, case and spaces ignored, or null. */
    public Setting<?> getSetting(String settingName) {
        for (Setting<?> setting : settings) {
            if (setting.getName().replace(" ", "").equalsIgnoreCase(settingName.replace(" ", ""))) return setting;
        }
        return null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void toggle() {
        enabled = !enabled;
        if (!enabled) onDisable();
    }

    public void onTick() {
    }

    public void onDisable() {
    }
}
