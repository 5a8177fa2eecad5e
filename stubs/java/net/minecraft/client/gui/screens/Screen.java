// Stand-in for Minecraft, which no registry here serves: a screen; Escape closes it.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;

public abstract class Screen {
    protected final Minecraft minecraft = Minecraft.getInstance();
    public int width;
    public int height;

    public final void init(int width, int height) {
        this.width = width;
        this.height = height;
        init();
    }

    protected void init() {
    }

    public boolean keyPressed(KeyEvent event) {
        // Escape skips onClose here, unlike Minecraft's Screen, and Tab or arrow focus moves are
        // absent.
        if (event.key() != 256) return false;
        minecraft.setScreen(null);
        return true;
    }

    public boolean charTyped(char character) {
        return false;
    }

    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        return false;
    }

    public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
    }
}
