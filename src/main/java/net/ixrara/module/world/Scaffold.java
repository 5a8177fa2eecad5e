package net.ixrara.module.world;

import net.ixrara.module.Category;
import net.ixrara.setting.BoolSetting;
import net.ixrara.setting.IntSetting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Scaffold extends net.ixrara.module.Module {

    public Scaffold() {
        super("Scaffold", "Places blocks below you while walking", Category.WORLD, -1);
        addSetting(tower);
        addSetting(range);
    }

    private final BoolSetting tower = new BoolSetting("Tower", "Place blocks below while jumping", true);
    private final IntSetting range = new IntSetting("Range", "Maximum placement distance", 4, 1, 6, 1);

    @Override
    public void onTick() {
        if (mc.player == null || mc.level == null) return;

        if (tower.getValue() && mc.options.keyJump.isDown() && mc.player.onGround()) {
            placeBlock(mc.player.blockPosition());
            mc.player.jumpFromGround();
            return;
        }

        BlockPos feet = mc.player.blockPosition();
        if (!mc.player.onGround()) {
            placeBlock(feet.below());
            return;
        }

        Vec3 motion = mc.player.getDeltaMovement();
        if (Math.abs(motion.x) > 0.05 || Math.abs(motion.z) > 0.05) {
            int dx = Math.abs(motion.x) < 0.05 ? 0 : (int) Math.signum(motion.x);
            int dz = Math.abs(motion.z) < 0.05 ? 0 : (int) Math.signum(motion.z);
            placeBlock(new BlockPos(feet.getX() + dx, feet.getY(), feet.getZ() + dz).below());
        }
    }

    private void placeBlock(BlockPos target) {
        if (!target.closerThan(mc.player.blockPosition(), range.getValue())) return;

        if (!mc.level.getBlockState(target).canBeReplaced()) return;
        if (mc.level.getBlockState(target.above()).isSolidRender()) return;

        BlockPos support = findSupport(target);
        if (support == null) return;

        int slot = findBlockSlot();
        if (slot < 0) return;
        mc.player.getInventory().setSelectedSlot(slot);

        Direction dir = getDirection(support, target);
        if (dir == null) return;

        Vec3 hitLocation = Vec3.atCenterOf(support).add(
                dir.getStepX() * 0.5,
                dir.getStepY() * 0.5,
                dir.getStepZ() * 0.5);
        BlockHitResult hit = new BlockHitResult(hitLocation, dir, support, false);
        mc.gameMode.useItemOn(mc.player, InteractionHand.MAIN_HAND, hit);
        mc.player.swing(InteractionHand.MAIN_HAND, SwingAnimation.DEFAULT, false);
    }

    private BlockPos findSupport(BlockPos target) {
        BlockPos[] candidates = {
            target.below(),
            mc.player.blockPosition().below(),
            target.north(), target.south(), target.east(), target.west()
        };
        for (BlockPos candidate : candidates) {
            if (mc.level.getBlockState(candidate).isSolidRender()) {
                return candidate;
            }
        }
        return null;
    }

    private Direction getDirection(BlockPos support, BlockPos target) {
        int dx = target.getX() - support.getX();
        int dy = target.getY() - support.getY();
        int dz = target.getZ() - support.getZ();
        int ax = Math.abs(dx), ay = Math.abs(dy), az = Math.abs(dz);
        if (ay > 0 && ay >= ax && ay >= az) return dy > 0 ? Direction.UP : Direction.DOWN;
        if (az >= ax) return dz > 0 ? Direction.SOUTH : Direction.NORTH;
        if (ax > 0) return dx > 0 ? Direction.EAST : Direction.WEST;
        return Direction.UP;
    }

    private int findBlockSlot() {
        Inventory inventory = mc.player.getInventory();
        for (int i = 0; i < 9; i++) {
            ItemStack stack = inventory.getItem(i);
            if (stack.getItem() instanceof BlockItem) {
                return i;
            }
        }
        return -1;
    }
}
