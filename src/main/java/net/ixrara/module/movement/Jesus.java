package net.ixrara.module.movement;

import net.ixrara.module.Category;
import net.ixrara.setting.IntSetting;
import net.ixrara.setting.ModeSetting;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public class Jesus extends net.ixrara.module.Module {
    private final ModeSetting mode = new ModeSetting("Mode", "Fluid to walk on", new String[]{"Water", "Lava", "Both"}, 0);
    private final IntSetting speed = new IntSetting("Speed", "Rise speed", 8, 2, 20, 1);

    public Jesus() {
        super("Jesus", "Float and glide on top of water and lava", Category.MOVEMENT, -1);
        addSetting(mode);
        addSetting(speed);
    }

    @Override
    public void onTick() {
        if (mc.player == null || mc.level == null) {
            return;
        }
        BlockPos feet = mc.player.blockPosition();
        BlockState feetState = mc.level.getBlockState(feet);
        FluidState feetFluid = feetState.getFluidState();

        boolean water = feetFluid.is(FluidTags.WATER) || mc.player.isInWater();
        boolean lava = feetFluid.is(FluidTags.LAVA) || mc.player.isInLava();
        boolean inFluid = (mode.is("Water") && water)
                || (mode.is("Lava") && lava)
                || (mode.is("Both") && (water || lava));
        if (!inFluid || mc.player.isShiftKeyDown()) {
            return;
        }

        // Surface height: the top of the fluid at the player's feet or, when the feet
        // block holds none, of the fluid just below them (else in the block above).
        double surfaceY;
        if (!feetFluid.isEmpty()) {
            surfaceY = feet.getY() + feetFluid.getHeight(mc.level, feet);
        } else {
            BlockPos fluidPos = mc.level.getBlockState(feet.below()).getFluidState().isEmpty() ? feet.above() : feet.below();
            surfaceY = fluidPos.getY() + mc.level.getBlockState(fluidPos).getFluidState()
                    .getHeight(mc.level, fluidPos);
        }

        Vec3 motion = mc.player.getDeltaMovement();
        double rise = speed.getValue() / 100.0;
        if (mc.player.getY() < surfaceY - 0.05) {
            // Rise toward the surface.
            mc.player.setDeltaMovement(motion.x, Math.max(motion.y, rise), motion.z);
        } else {
            mc.player.setPos(mc.player.getX(), surfaceY, mc.player.getZ());
            mc.player.setDeltaMovement(motion.x, 0.0, motion.z);
            mc.player.setOnGround(true);
        }
    }
}
