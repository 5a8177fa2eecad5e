package net.ixrara.module.movement;

import net.ixrara.module.Category;
import net.ixrara.setting.IntSetting;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Step extends net.ixrara.module.Module {
    private final IntSetting height = new IntSetting("Height", "Max blocks to step up", 1, 1, 3, 1);

    public Step() {
        super("Step", "Teleports you onto the block you are trying to climb", Category.MOVEMENT, -1);
        addSetting(height);
    }

    @Override
    public void onTick() {
        if (mc.player == null || mc.level == null || !mc.player.onGround()) {
            return;
        }
        Vec3 motion = mc.player.getDeltaMovement();
        if (Math.abs(motion.x) < 0.05 && Math.abs(motion.z) < 0.05) {
            return;
        }

        // Direction of travel taken from the sign of the current motion.
        int dx = Math.abs(motion.x) < 0.05 ? 0 : (int) Math.signum(motion.x);
        int dz = Math.abs(motion.z) < 0.05 ? 0 : (int) Math.signum(motion.z);

        BlockPos feet = mc.player.blockPosition();
        double playerY = mc.player.getY();
        for (int h = 1; h <= height.getValue(); h++) {
            BlockPos front = new BlockPos(feet.getX() + dx, feet.getY() + h - 1, feet.getZ() + dz);
            BlockState state = mc.level.getBlockState(front);
            if (!state.isSolidRender()) {
                continue;
            }
            double topY = front.getY() + 1;
            if (topY <= playerY + 0.05) {
                continue;
            }

            // Require two blocks of clearance above the step.
            BlockPos landing = front.above();
            if (mc.level.getBlockState(landing).isSolidRender()
                    || mc.level.getBlockState(landing.above()).isSolidRender()) {
                continue;
            }

            mc.player.setPos(mc.player.getX(), topY, mc.player.getZ());
            mc.player.setDeltaMovement(motion.x, 0.0, motion.z);
            return;
        }
    }
}
