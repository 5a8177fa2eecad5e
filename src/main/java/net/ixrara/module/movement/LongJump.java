package net.ixrara.module.movement;

import net.ixrara.module.Category;
import net.ixrara.setting.BoolSetting;
import net.ixrara.setting.IntSetting;

/**
 * Hold the jump key to charge the jump, release to launch in the facing
 * direction. Charge gradually raises the launch power to a maximum, giving the
 * player real control over distance. A simple NoFall reset keeps landings safe.
 * No ground check is performed.
 */
public class LongJump extends net.ixrara.module.Module {
    // Charging reaches maximum power after this many ticks (~2 seconds).
    private static final int MAX_CHARGE = 40;
    private final IntSetting power = new IntSetting("Power", "Launch strength", 5, 1, 10, 1);
    private final IntSetting vertical = new IntSetting("Vertical", "Vertical launch percent", 20, 0, 100, 5);
    private final BoolSetting noFall = new BoolSetting("NoFall", "Prevent fall damage while jumping", true);

    private int charge;

    public LongJump() {
        super("LongJump", "Hold jump to charge, release to launch", Category.MOVEMENT, 'L');
        addSetting(power);
        addSetting(vertical);
        addSetting(noFall);
    }

    @Override
    public void onTick() {
        if (mc.player == null || mc.level == null) return;

        if (mc.options.keyJump.isDown()) {
            charge = Math.min(charge + 1, MAX_CHARGE);
            if (noFall.getValue()) mc.player.fallDistance = 0;
        } else if (charge > 0) {
            launch();
            charge = 0;
        }
    }

    private void launch() {
        float progress = charge / (float) MAX_CHARGE;
        double vert = vertical.getValue() / 100.0;
        double yaw = Math.toRadians(mc.player.getYRot());

        double speed = 0.5 + progress * power.getValue() * 0.35;
        double vx = -Math.sin(yaw) * speed * (1.0 - vert);
        double vy = Math.max(0.42, speed * vert * 1.6);
        double vz = Math.cos(yaw) * speed * (1.0 - vert);

        mc.player.setDeltaMovement(vx, vy, vz);
        mc.player.fallDistance = 0;
    }

    @Override
    public void onDisable() {
        charge = 0;
    }
}
