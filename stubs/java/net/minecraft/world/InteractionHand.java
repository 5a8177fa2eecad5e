// Stand-in for Minecraft, which no registry here serves: the two hands.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
