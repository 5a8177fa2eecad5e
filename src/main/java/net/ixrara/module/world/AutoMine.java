package net.ixrara.module.world;

import net.ixrara.module.Category;
import net.ixrara.setting.BoolSetting;
import net.ixrara.setting.IntSetting;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class AutoMine extends net.ixrara.module.Module {
    public AutoMine() {
        super("AutoMine", "Automatically mines the targeted block with the best tool", Category.WORLD, -1);
        addSetting(instant);
        addSetting(delay);
    }

    private final BoolSetting instant = new BoolSetting("Instant", "Re-send break packets every tick", true);
    private final IntSetting delay = new IntSetting("Delay", "Ticks between re-targets", 0, 0, 5, 1);
    private int ticks;

    @Override
    public void onTick() {
        if (mc.player == null || mc.level == null) return;
        if (!(mc.hitResult instanceof BlockHitResult hit)) return;

        BlockPos pos = hit.getBlockPos();
        BlockState state = mc.level.getBlockState(pos);
        if (state.isAir() || state.getDestroySpeed(mc.level, pos) < 0f) return;

        selectBestTool(state);

        if (ticks < delay.getValue() && !instant.getValue()) {
            ticks++;
        } else {
            ticks = 0;
            mc.gameMode.startDestroyBlock(pos, hit.getDirection());
        }
        mc.gameMode.continueDestroyBlock(pos, hit.getDirection());
        mc.player.swing(InteractionHand.MAIN_HAND, SwingAnimation.DEFAULT, false);
    }

    private void selectBestTool(BlockState state) {
        int bestSlot = -1;
        float bestSpeed = 0f;
        Inventory inventory = mc.player.getInventory();
        for (int i = 0; i < 9; i++) {
            ItemStack stack = inventory.getItem(i);
            float speed = stack.getDestroySpeed(state);
            if (speed > bestSpeed) {
                bestSpeed = speed;
                bestSlot = i;
            }
        }
        if (bestSlot >= 0) {
            inventory.setSelectedSlot(bestSlot);
        }
    }
}
