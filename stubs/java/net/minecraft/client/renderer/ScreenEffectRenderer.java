// Stand-in for Minecraft, which no registry here serves: the overlay drawn while the player's eyes are in water.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.phys.Vec3;

public final class ScreenEffectRenderer {
    private ScreenEffectRenderer() {
    }

    public static void renderScreenEffect(Minecraft minecraft, GuiGraphicsExtractor graphics) {
        Vec3 eye = minecraft.player.getEyePosition();
        if (minecraft.level.getBlockState(BlockPos.containing(eye.x, eye.y, eye.z)).getFluidState().is(FluidTags.WATER)) {
            renderWater(minecraft, graphics);
        }
    }

    private static void renderWater(Minecraft minecraft, GuiGraphicsExtractor graphics) {
        // A fixed 320 by 240 tinted fill, where Minecraft draws a textured underwater overlay.
        graphics.fill(0, 0, 320, 240, 0x4D1E3C8C);
    }
}
