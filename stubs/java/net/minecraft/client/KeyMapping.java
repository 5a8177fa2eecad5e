// Stand-in for Minecraft, which no registry here serves: a key binding, down while its key is held.
package net.minecraft.client;

public class KeyMapping {
    private final int key;
    private boolean down;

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
        this.down = down;
    }
}
