package net.ixrara.module.world;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.ixrara.module.Category;
import net.ixrara.setting.BoolSetting;
import net.ixrara.setting.IntSetting;
import net.ixrara.setting.ModeSetting;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Nuker extends net.ixrara.module.Module {
    private final IntSetting radius = new IntSetting("Radius", "Break radius", 4, 1, 6, 1);
    private final IntSetting speed = new IntSetting("Speed", "Blocks broken per tick", 4, 1, 10, 1);
    private final BoolSetting flat = new BoolSetting("Flat", "Only break blocks on your level", false);
    private final ModeSetting rotate = new ModeSetting("Rotate", "Face broken blocks", new String[]{"Off", "Client", "Silent"}, 1);
    private final BoolSetting swing = new BoolSetting("Swing", "Swing your arm when breaking", false);
    private boolean rotationSent;

    public Nuker() {
        super("Nuker", "Breaks all blocks around you", Category.WORLD, 61);
        addSetting(radius);
        addSetting(speed);
        addSetting(flat);
        addSetting(rotate);
        addSetting(swing);
    }

    @Override
    public void onTick() {
        if (mc.player == null || mc.level == null || mc.getConnection() == null) return;
        rotationSent = false;

        BlockPos center = mc.player.blockPosition();
        int r = radius.getValue();
        List<BlockPos> toBreak = new ArrayList<>();

        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                if (flat.getValue() && dy != 0) continue;
                for (int dz = -r; dz <= r; dz++) {
                    BlockPos pos = center.offset(dx, dy, dz);
                    if (!mc.level.isInWorldBounds(pos)) continue;

                    BlockState state = mc.level.getBlockState(pos);
                    if (state.isAir() || state.getDestroySpeed(mc.level, pos) < 0f) continue;
                    if (!mc.player.isWithinBlockInteractionRange(pos, 1.0)) continue;

                    toBreak.add(pos);
                }
            }
        }

        toBreak.sort(Comparator.comparingDouble(pos -> pos.distToLowCornerSqr(mc.player.getX(), mc.player.getY(), mc.player.getZ())));

        int broken = 0;
        for (BlockPos pos : toBreak) {
            if (broken >= speed.getValue()) break;
            if (!rotate.is("Off")) {
                face(pos);
            }
            if (swing.getValue()) {
                mc.player.swing(InteractionHand.MAIN_HAND, SwingAnimation.DEFAULT, false);
            }
            mc.getConnection().send(new ServerboundPlayerActionPacket(ServerboundPlayerActionPacket.Action.START_DESTROY_BLOCK, pos, Direction.DOWN));
            mc.getConnection().send(new ServerboundPlayerActionPacket(ServerboundPlayerActionPacket.Action.STOP_DESTROY_BLOCK, pos, Direction.DOWN));
            broken++;
        }
    }

    private void face(BlockPos pos) {
        Vec3 center = Vec3.atCenterOf(pos);
        if (rotate.is("Client")) {
            mc.player.lookAt(EntityAnchorArgument.Anchor.EYES, center);
            return;
        }
        // Silent mode sends at most one rotation packet per tick
        if (!rotate.is("Silent") || mc.getConnection() == null || rotationSent) return;

        Vec3 eye = mc.player.getEyePosition();
        double dx = center.x - eye.x;
        double dy = center.y - eye.y;
        double dz = center.z - eye.z;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0f;
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, horizontal));
        mc.getConnection().send(new ServerboundMovePlayerPacket.Rot(yaw, pitch, mc.player.onGround(), mc.player.horizontalCollision));
        rotationSent = true;
    }
}
