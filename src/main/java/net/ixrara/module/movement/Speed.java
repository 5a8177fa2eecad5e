package net.ixrara.module.movement;

import net.ixrara.module.Category;
import net.ixrara.setting.IntSetting;
import net.ixrara.setting.ModeSetting;
import net.minecraft.world.phys.Vec3;

public class Speed extends net.ixrara.module.Module {
    private final IntSetting speed = new IntSetting("Speed", "Strafe speed percent", 40, 10, 250, 5);
    private final ModeSetting mode = new ModeSetting("Mode", "Speed mode", new String[]{"Strafe", "Jump"}, 0);

    public Speed() {
        super("Speed", "Move faster by boosting your strafe velocity", Category.MOVEMENT, 69);
        addSetting(speed);
        addSetting(mode);
    }

    @Override
    public void onTick() {
        if (mc.player == null || mc.level == null) {
            return;
        }

        double forward = 0;
        if (mc.options.keyUp.isDown()) { forward += 1; }
        if (mc.options.keyDown.isDown()) { forward -= 1; }

        double strafe = 0;
        if (mc.options.keyLeft.isDown()) { strafe += 1; }
        if (mc.options.keyRight.isDown()) { strafe -= 1; }

        if (forward == 0 && strafe == 0) {
            return;
        }

        if (mode.is("Jump") && mc.player.onGround()) {
            mc.player.setDeltaMovement(mc.player.getDeltaMovement().x, 0.42,
                    mc.player.getDeltaMovement().z);
        }

        double yaw = Math.toRadians(mc.player.getYRot());
        double sin = Math.sin(yaw);
        double cos = Math.cos(yaw);
        double vx = (-sin * forward) + (cos * strafe);
        double vz = (cos * forward) + (sin * strafe);
        double horizontal = Math.hypot(vx, vz);
        vx /= horizontal;
        vz /= horizontal;

        double maxSpeed = 0.25 + (speed.getValue() / 100.0) * 0.75;

        // Accelerate in the pressed direction until maxSpeed is reached.
        Vec3 delta = mc.player.getDeltaMovement();
        double current = Math.hypot(delta.x, delta.z);
        if (current >= maxSpeed) {
            return;
        }
        double boost = Math.min(0.12, maxSpeed - current);
        mc.player.setDeltaMovement(delta.x + (vx * boost), delta.y, delta.z + (vz * boost));
    }
}
