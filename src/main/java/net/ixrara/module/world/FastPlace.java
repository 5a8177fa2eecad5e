package net.ixrara.module.world;

import net.ixrara.mixin.MinecraftAccessor;
import net.ixrara.module.Category;

/**
 * Removes the vanilla delay between block/item placements by clearing the
 * right-click cooldown that Minecraft enforces.
 */
public class FastPlace extends net.ixrara.module.Module {
    public FastPlace() {
        super("FastPlace", "Remove block placement delay", Category.WORLD, 'B');
    }

    @Override
    public void onTick() {
        if (mc.player == null) return;
        if (mc.gameMode == null) return;
        ((MinecraftAccessor) mc).setRightClickDelay(0);
    }
}
