package net.ixrara.module.movement;

import net.ixrara.module.Category;
import net.ixrara.setting.IntSetting;

public class AirJump extends net.ixrara.module.Module {
    private final IntSetting extraJumps = new IntSetting("Extra Jumps", "Jumps allowed in the air", 3, 1, 10, 1);

    private int jumps;

    public AirJump() {
        super("AirJump", "Allows you to jump in mid air", Category.MOVEMENT, -1);
        addSetting(extraJumps);
    }

    @Override
    public void onTick() {
        if (mc.player == null || mc.level == null) {
            return;
        }
        boolean jumpPressed = mc.options.keyJump.consumeClick();
        if (mc.player.onGround()) {
            jumps = 0;
            return;
        }
        if (!jumpPressed || mc.player.isInWater() || mc.player.onClimbable()) {
            return;
        }
        if (jumps >= extraJumps.getValue()) {
            return;
        }

        mc.player.setOnGround(true);
        mc.player.jumpFromGround();
        mc.player.setOnGround(false);
        jumps++;
    }
}
