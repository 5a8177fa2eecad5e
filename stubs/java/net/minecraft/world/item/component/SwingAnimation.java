// Stand-in for Minecraft, which no registry here serves: the arm swing animation.
package net.minecraft.world.item.component;

public enum SwingAnimation {
    DEFAULT
}
