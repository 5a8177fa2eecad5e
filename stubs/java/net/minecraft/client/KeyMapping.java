// Stand-in for Minecraft, which no registry here serves: a key binding, down while its key is held, counting its presses.
package net.minecraft.client;

public class KeyMapping {
    private final int key;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        // Minecraft's setDown doesn't count presses; its static click does.
        if (down) clickCount++;
        this.down = down;
    }

    /** True once for each press not yet consumed. */
    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
