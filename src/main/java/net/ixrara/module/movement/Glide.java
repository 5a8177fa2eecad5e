package net.ixrara.module.movement;

import net.ixrara.module.Category;
import net.ixrara.setting.BoolSetting;
import net.ixrara.setting.IntSetting;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps the player drifting downward instead of falling freely. Instead of
 * cancelling gravity entirely, it caps the downward velocity to a chosen speed
 * so the descent feels like a controlled glide. Holding forward adds a drift
 * in the facing direction, and jumping still works.
 */
public class Glide extends net.ixrara.module.Module {
    private final IntSetting descent = new IntSetting("Descent", "Maximum fall speed", 4, 1, 10, 1);
    private final IntSetting horizontal = new IntSetting("Horizontal", "Forward drift percent", 30, 0, 100, 5);
    private final BoolSetting jumpBoost = new BoolSetting("Jump Boost", "Extra upward boost when jumping", false);

    public Glide() {
        super("Glide", "Fall slowly and drift forward", Category.MOVEMENT, 'G');
        addSetting(descent);
        addSetting(horizontal);
        addSetting(jumpBoost);
    }

    @Override
    public void onTick() {
        if (mc.player == null || mc.level == null) return;
        Vec3 delta = mc.player.getDeltaMovement();
        double cap = -descent.getValue() / 10.0;

        if (mc.player.onGround()) {
            // Reset fall distance so landing is not immediately penalized.
            mc.player.fallDistance = 0;
            return;
        }

        // Cancel excess downward speed each tick, leaving horizontal movement alone.
        if (delta.y < cap) {
            mc.player.setDeltaMovement(delta.x, cap, delta.z);
            delta = mc.player.getDeltaMovement();
        }

        mc.player.fallDistance = 0;

        if (jumpBoost.getValue() && mc.options.keyJump.isDown() && delta.y < 0.5) {
            mc.player.setDeltaMovement(delta.x, delta.y + 0.08, delta.z);
            delta = mc.player.getDeltaMovement();
        }

        // Optional forward drift so it feels like flying rather than stalling in place.
        if (horizontal.getValue() > 0 && mc.options.keyUp.isDown()) {
            double yaw = Math.toRadians(mc.player.getYRot());
            double strength = horizontal.getValue() / 100.0 * 0.15;
            double vx = -Math.sin(yaw) * strength;
            double vz = Math.cos(yaw) * strength;
            mc.player.setDeltaMovement(delta.x + vx, delta.y, delta.z + vz);
        }
    }
}
