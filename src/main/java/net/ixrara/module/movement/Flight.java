package net.ixrara.module.movement;

import net.ixrara.module.Category;
import net.ixrara.setting.BoolSetting;
import net.ixrara.setting.IntSetting;

public class Flight extends net.ixrara.module.Module {
    private final IntSetting speed = new IntSetting("Speed", "Blocks per second", 5, 1, 20, 1);
    private final BoolSetting holdAltitude = new BoolSetting("Hold Altitude", "Stay level when no vertical input", true);

    public Flight() {
        super("Flight", "Fly by directly setting your velocity", Category.MOVEMENT, 67);
        addSetting(speed);
        addSetting(holdAltitude);
    }

    @Override
    public void onTick() {
        if (mc.player == null || mc.level == null) {
            return;
        }
        double velocity = speed.getValue() / 20.0;

        double forward = 0;
        if (mc.options.keyUp.isDown()) { forward += 1; }
        if (mc.options.keyDown.isDown()) { forward -= 1; }

        double strafe = 0;
        if (mc.options.keyLeft.isDown()) { strafe += 1; }
        if (mc.options.keyRight.isDown()) { strafe -= 1; }

        double vx = 0;
        double vz = 0;
        if (forward != 0 || strafe != 0) {
            double yaw = Math.toRadians(mc.player.getYRot());
            double sin = Math.sin(yaw);
            double cos = Math.cos(yaw);
            vx = (-sin * forward) + (cos * strafe);
            vz = (cos * forward) + (sin * strafe);
            double horizontal = Math.hypot(vx, vz);
            vx = (vx / horizontal) * velocity;
            vz = (vz / horizontal) * velocity;
        }

        double vy = 0;
        if (mc.options.keyJump.isDown()) {
            vy = velocity;
        } else if (mc.options.keyShift.isDown()) {
            vy = -velocity;
        } else if (!holdAltitude.getValue()) {
            vy = mc.player.getDeltaMovement().y;
        }

        mc.player.setDeltaMovement(vx, vy, vz);
        mc.player.fallDistance = 0;
    }
}
