package net.ixrara.ui;

public final class GuiTheme {
    private GuiTheme() {
    }

    public static int background() {
        return 0xE0101418;
    }

    public static int accent() {
        return 0xFF3FA9F5;
    }
}
