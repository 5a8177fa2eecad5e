// Stand-in for Minecraft, which no registry here serves: the key bindings the mod reads, with their GLFW codes (attack: the left mouse button, 0).
package net.minecraft.client;

public class Options {
    public final KeyMapping keyUp = new KeyMapping("key.forward", 87);
    public final KeyMapping keyDown = new KeyMapping("key.back", 83);
    public final KeyMapping keyLeft = new KeyMapping("key.left", 65);
    public final KeyMapping keyRight = new KeyMapping("key.right", 68);
    public final KeyMapping keyJump = new KeyMapping("key.jump", 32);
    public final KeyMapping keyShift = new KeyMapping("key.sneak", 340);
    public final KeyMapping keyAttack = new KeyMapping("key.attack", 0);
    /**
     * Minecraft's keyMappings holds every binding, chat included; this one holds seven.
     */
    public final KeyMapping[] keyMappings = {keyUp, keyDown, keyLeft, keyRight, keyJump, keyShift, keyAttack};
}
