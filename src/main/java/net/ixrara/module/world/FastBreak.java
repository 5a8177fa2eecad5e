package net.ixrara.module.world;

import net.ixrara.module.Category;
import net.ixrara.setting.BoolSetting;
import net.ixrara.setting.IntSetting;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class FastBreak extends net.ixrara.module.Module {

    public FastBreak() {
        super("FastBreak", "Breaks blocks much faster", Category.WORLD, -1);
        addSetting(holdToBreak);
        addSetting(delay);
    }

    private final BoolSetting holdToBreak = new BoolSetting("Hold", "Only break while holding attack", true);
    private final IntSetting delay = new IntSetting("Delay", "Ticks between break packets", 1, 0, 5, 1);
    private int ticks;

    @Override
    public void onTick() {
        if (mc.player == null || mc.level == null) return;
        if (!(mc.hitResult instanceof BlockHitResult hit)) return;

        BlockPos pos = hit.getBlockPos();
        BlockState state = mc.level.getBlockState(pos);
        if (state.isAir() || state.getDestroySpeed(mc.level, pos) < 0f) return;
        if (holdToBreak.getValue() && !mc.options.keyAttack.isDown()) return;

        if (ticks < delay.getValue()) {
            ticks++;
            return;
        }
        ticks = 0;

        mc.gameMode.startDestroyBlock(pos, hit.getDirection());
        mc.gameMode.continueDestroyBlock(pos, hit.getDirection());
        mc.player.swing(InteractionHand.MAIN_HAND, SwingAnimation.DEFAULT, false);
    }
}
