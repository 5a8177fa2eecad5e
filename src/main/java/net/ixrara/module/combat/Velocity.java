package net.ixrara.module.combat;

import net.ixrara.module.Category;
import net.ixrara.setting.IntSetting;
import net.minecraft.world.phys.Vec3;

public class Velocity extends net.ixrara.module.Module {
    private final IntSetting horizontal = new IntSetting("Horizontal", "Percentage of horizontal knockback removed", 100, 0, 100, 5);
    private final IntSetting vertical = new IntSetting("Vertical", "Percentage of vertical knockback removed", 100, 0, 100, 5);

    private int lastHurtTime;

    public Velocity() {
        super("Velocity", "Reduce or remove knockback taken", Category.COMBAT, -1);
        addSetting(horizontal);
        addSetting(vertical);
    }

    @Override
    public void onTick() {
        // Knockback comes with a hit, when the hurt time starts again: scale it once.
        if (mc.player == null || mc.level == null || mc.player.hurtTime <= lastHurtTime) {
            lastHurtTime = mc.player == null ? 0 : mc.player.hurtTime;
            return;
        }
        lastHurtTime = mc.player.hurtTime;
        double factorH = (100 - horizontal.getValue()) / 100.0;
        double factorV = (100 - vertical.getValue()) / 100.0;
        Vec3 motion = mc.player.getDeltaMovement();
        mc.player.setDeltaMovement(motion.x * factorH, motion.y * factorV, motion.z * factorH);
    }
}
