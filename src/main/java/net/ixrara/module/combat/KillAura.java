package net.ixrara.module.combat;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.ixrara.friend.FriendManager;
import net.ixrara.module.Category;
import net.ixrara.setting.BoolSetting;
import net.ixrara.setting.IntSetting;
import net.ixrara.setting.ModeSetting;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class KillAura extends net.ixrara.module.Module {
    private final IntSetting range = new IntSetting("Range", "Attack distance", 4, 1, 6, 1);
    private final IntSetting cps = new IntSetting("CPS", "Clicks per second", 10, 1, 20, 1);
    private final IntSetting targets = new IntSetting("Targets", "Max targets hit per swing", 3, 1, 10, 1);
    private final ModeSetting rotate = new ModeSetting("Rotate", "Face the target while attacking", new String[]{"Off", "Client", "Silent"}, 1);
    private final BoolSetting swing = new BoolSetting("Swing", "Swing your arm when attacking", true);
    private final BoolSetting players = new BoolSetting("Players", "Target other players", true);
    private final BoolSetting hostile = new BoolSetting("Hostile", "Target hostile mobs", true);
    private final BoolSetting passive = new BoolSetting("Passive", "Target passive mobs", false);

    private int attackCooldown;

    public KillAura() {
        super("KillAura", "Automatically attacks nearby entities", Category.COMBAT, 63);
        addSetting(range);
        addSetting(cps);
        addSetting(targets);
        addSetting(rotate);
        addSetting(swing);
        addSetting(players);
        addSetting(hostile);
        addSetting(passive);
    }

    @Override
    public void onTick() {
        if (mc.player == null || mc.level == null) {
            return;
        }

        List<LivingEntity> targetsInRange = findTargets(range.getValue(), targets.getValue());
        rotateTowardsTargets(targetsInRange);

        if (attackCooldown > 0) {
            attackCooldown--;
            return;
        }
        if (targetsInRange.isEmpty()) {
            return;
        }

        for (LivingEntity target : targetsInRange) {
            mc.gameMode.attack(mc.player, target);
        }
        if (swing.getValue()) {
            mc.player.swing(InteractionHand.MAIN_HAND, SwingAnimation.DEFAULT, false);
        }
        attackCooldown = Math.max(1, 20 / cps.getValue()) - 1;
    }

    private void rotateTowardsTargets(List<LivingEntity> targetsInRange) {
        if (rotate.is("Off") || targetsInRange.isEmpty()) {
            return;
        }
        if (rotate.is("Client")) {
            for (LivingEntity target : targetsInRange) {
                mc.player.lookAt(EntityAnchorArgument.Anchor.EYES,
                        target.getEyePosition());
            }
            return;
        }

        // Silent: only the outgoing rotation changes, the client view stays put.
        if (mc.getConnection() == null) {
            return;
        }
        Vec3 eye = mc.player.getEyePosition();
        Vec3 targetPos = targetsInRange.get(0).getEyePosition();
        double dx = targetPos.x - eye.x;
        double dy = targetPos.y - eye.y;
        double dz = targetPos.z - eye.z;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90f;
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, horizontal));
        mc.getConnection().send(new ServerboundMovePlayerPacket.Rot(yaw, pitch,
                mc.player.onGround(), mc.player.horizontalCollision));
    }

    private List<LivingEntity> findTargets(double rangeValue, int maxTargets) {
        AABB area = mc.player.getBoundingBox().inflate(rangeValue);
        List<LivingEntity> entities = new ArrayList<>(mc.level.getEntities(
                EntityTypeTest.forClass(LivingEntity.class), area, this::isTarget));
        entities.sort(Comparator.comparingDouble(entity -> entity.distanceToSqr(mc.player)));
        if (entities.size() > maxTargets) {
            entities = entities.subList(0, maxTargets);
        }
        return entities;
    }

    private boolean isTarget(Entity entity) {
        if (entity == mc.player) {
            return false;
        }
        if (!(entity instanceof LivingEntity living)) {
            return false;
        }
        if (living.isDeadOrDying()) {
            return false;
        }
        if (FriendManager.isFriend(entity)) {
            return false;
        }
        if (living.distanceToSqr(mc.player) > range.getValue() * range.getValue()) {
            return false;
        }
        if (entity instanceof Player && players.getValue()) {
            return true;
        }
        if (entity instanceof Monster && hostile.getValue()) {
            return true;
        }
        return entity instanceof AgeableMob && passive.getValue();
    }
}
