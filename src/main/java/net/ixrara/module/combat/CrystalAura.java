package net.ixrara.module.combat;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.ixrara.friend.FriendManager;
import net.ixrara.module.Category;
import net.ixrara.setting.BoolSetting;
import net.ixrara.setting.IntSetting;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class CrystalAura extends net.ixrara.module.Module {
    private final IntSetting range = new IntSetting("Range", "Placement and attack distance", 4, 1, 6, 1);
    private final IntSetting placeDelay = new IntSetting("Place Delay", "Ticks between crystal placements", 2, 1, 10, 1);
    private final BoolSetting autoSwitch = new BoolSetting("Auto Switch", "Select a crystal in your hotbar", true);
    private final BoolSetting rotate = new BoolSetting("Rotate", "Look at the placement position", true);
    private final BoolSetting players = new BoolSetting("Players", "Target other players", true);
    private final BoolSetting hostile = new BoolSetting("Hostile", "Target hostile mobs", true);
    private final BoolSetting passive = new BoolSetting("Passive", "Target passive mobs", false);
    private int placeCooldown;

    public CrystalAura() {
        super("CrystalAura", "Places and explodes end crystals near targets", Category.COMBAT, -1);
        addSetting(range);
        addSetting(placeDelay);
        addSetting(autoSwitch);
        addSetting(rotate);
        addSetting(players);
        addSetting(hostile);
        addSetting(passive);
    }

    @Override
    public void onTick() {
        if (mc.player == null || mc.level == null) return;

        if (placeCooldown > 0) {
            placeCooldown--;
        }

        LivingEntity target = findTarget();
        if (target == null) return;

        // Explosion (high priority)
        if (explodeCrystal(target)) return;

        // Placement
        if (placeCooldown > 0) return;

        BlockPos floor = findPlacement(target);
        if (floor == null) return;

        if (autoSwitch.getValue()) {
            int slot = findCrystalSlot();
            if (slot < 0) return;
            mc.player.getInventory().setSelectedSlot(slot);
        } else if (!mc.player.getMainHandItem().is(Items.END_CRYSTAL)) {
            return;
        }

        placeCrystal(floor);
        placeCooldown = placeDelay.getValue();
    }

    private boolean explodeCrystal(LivingEntity target) {
        AABB area = target.getBoundingBox().inflate(range.getValue());
        List<EndCrystal> crystals = new ArrayList<>(mc.level.getEntities(EntityTypeTest.forClass(EndCrystal.class), area,
                crystal -> crystal.distanceToSqr(target) <= range.getValue() * range.getValue()
                        && crystal.distanceToSqr(mc.player) <= range.getValue() * range.getValue()));
        if (crystals.isEmpty()) return false;

        crystals.sort(Comparator.comparingDouble(crystal -> crystal.distanceToSqr(target)));

        mc.gameMode.attack(mc.player, crystals.get(0));
        mc.player.swing(InteractionHand.MAIN_HAND);
        return true;
    }

    private BlockPos findPlacement(LivingEntity target) {
        BlockPos targetPos = target.blockPosition();
        List<BlockPos> candidates = new ArrayList<>();
        candidates.add(targetPos.below());
        candidates.add(targetPos.north().below());
        candidates.add(targetPos.south().below());
        candidates.add(targetPos.east().below());
        candidates.add(targetPos.west().below());

        Vec3 eye = mc.player.getEyePosition();
        double maxSq = range.getValue() * range.getValue();
        BlockPos best = null;
        double bestDist = Double.MAX_VALUE;

        for (BlockPos floor : candidates) {
            if (!isValidPlacement(floor)) continue;
            double distSq = eye.distanceToSqr(Vec3.atCenterOf(floor.above()));
            if (distSq <= maxSq && distSq < bestDist) {
                bestDist = distSq;
                best = floor;
            }
        }
        return best;
    }

    private boolean isValidPlacement(BlockPos floor) {
        BlockState floorState = mc.level.getBlockState(floor);
        if (!floorState.is(Blocks.OBSIDIAN) && !floorState.is(Blocks.BEDROCK)) return false;
        if (!mc.level.getBlockState(floor.above()).canBeReplaced()) return false;
        if (!mc.level.getBlockState(floor.above().above()).canBeReplaced()) return false;
        if (!mc.level.getEntities(EntityTypeTest.forClass(Entity.class), new AABB(floor.above()), entity -> true).isEmpty()) return false;
        return true;
    }

    private void placeCrystal(BlockPos floor) {
        if (rotate.getValue()) {
            Vec3 lookTarget = Vec3.atCenterOf(floor.above()).add(0, 0.5, 0);
            mc.player.lookAt(EntityAnchorArgument.Anchor.EYES, lookTarget);
        }

        Vec3 hitLocation = Vec3.atCenterOf(floor).add(0, 0.5, 0);
        BlockHitResult hit = new BlockHitResult(hitLocation, Direction.UP, floor, false);
        mc.gameMode.useItemOn(mc.player, InteractionHand.MAIN_HAND, hit);
        mc.player.swing(InteractionHand.MAIN_HAND);
    }

    private int findCrystalSlot() {
        Inventory inventory = mc.player.getInventory();
        for (int i = 0; i < 9; i++) {
            ItemStack stack = inventory.getItem(i);
            if (stack.is(Items.END_CRYSTAL)) return i;
        }
        return -1;
    }

    private LivingEntity findTarget() {
        AABB area = mc.player.getBoundingBox().inflate(range.getValue());
        List<LivingEntity> entities = new ArrayList<>(mc.level.getEntities(EntityTypeTest.forClass(LivingEntity.class), area, this::isTarget));
        if (entities.isEmpty()) return null;
        entities.sort(Comparator.comparingDouble(entity -> entity.distanceToSqr(mc.player)));
        return entities.get(0);
    }

    private boolean isTarget(Entity entity) {
        if (entity == mc.player) return false;
        if (!(entity instanceof LivingEntity living)) return false;
        if (living.isDeadOrDying()) return false;
        if (FriendManager.isFriend(entity)) return false;
        if (living.distanceToSqr(mc.player) > range.getValue() * range.getValue()) return false;
        if (entity instanceof Player && players.getValue()) return true;
        if (entity instanceof Monster && hostile.getValue()) return true;
        return entity instanceof AgeableMob && passive.getValue();
    }
}
