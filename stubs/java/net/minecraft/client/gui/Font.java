// Stand-in for Minecraft, which no registry here serves: a font of 6 pixels a character.
package net.minecraft.client.gui;

public class Font {
    public int width(String text) {
        // Minecraft sums real glyph widths instead of six per character.
        return text.length() * 6;
    }
}
