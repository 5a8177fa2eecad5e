package net.ixrara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.ixrara.friend.FriendManager;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class CombatTest extends ModTest {
    @Test
    void killAuraAttacksPlayersAndHostilesAndTurnsToThem() {
        enable("KillAura");
        tick(1);
        assertEquals(List.of("attack zombie", "attack Alex"), calls());
        assertEquals(90, player().getYRot(), 1);
    }

    @Test
    void killAuraSilentOnlySendsTheRotation() {
        chat(".set KillAura Rotate Silent");
        enable("KillAura");
        tick(1);
        assertEquals(0, player().getYRot());
        assertEquals(-90, ((ServerboundMovePlayerPacket.Rot) packets().get(0)).yRot(), 1);
    }

    @Test
    void killAuraTargetRules() {
        FriendManager.add("Alex");
        chat(".set KillAura Passive true");
        enable("KillAura");
        tick(1);
        assertEquals(List.of("attack zombie", "attack cow"), calls());
        chat(".set KillAura Range 1");
        tick(4);
        assertEquals(2, calls().size());
    }

    @Test
    void killAuraAttacksAtItsCps() {
        chat(".set KillAura Targets 1");
        enable("KillAura");
        tick(10);
        assertEquals(5, calls().size());
        chat(".set KillAura CPS 20");
        tick(10);
        assertEquals(15, calls().size());
    }

    @Test
    void crystalAuraPlacesOnObsidianThenAttacksCrystalNearTargetInReach() {
        EndCrystal outOfReach = new EndCrystal(mc.level);
        outOfReach.setPos(5.5, 1, 0.5);
        mc.level.entities.add(outOfReach);
        enable("CrystalAura");
        tick(1);
        assertTrue(calls().isEmpty());
        mc.level.setBlock(new BlockPos(1, 0, 0), Blocks.OBSIDIAN);
        tick(1);
        assertEquals(List.of("useItemOn 16 end_crystal 1 0 0 UP"), calls());
        assertEquals(1, player().getInventory().getSelectedSlot());
        EndCrystal crystal = new EndCrystal(mc.level);
        crystal.setPos(2.5, 1, 1.5);
        mc.level.entities.add(crystal);
        tick(1);
        assertEquals("attack end_crystal", calls().get(1));
    }

    @Test
    void crystalAuraTargetsPassiveOnlyWhenSetAndWaitsItsDelay() {
        chat(".set CrystalAura Hostile false");
        chat(".set CrystalAura Players false");
        mc.level.setBlock(new BlockPos(0, 0, 1), Blocks.OBSIDIAN);
        enable("CrystalAura");
        tick(1);
        assertTrue(calls().isEmpty());
        chat(".set CrystalAura Passive true");
        tick(3);
        assertEquals(List.of("useItemOn 16 end_crystal 0 0 1 UP", "useItemOn 16 end_crystal 0 0 1 UP"), calls());
    }

    @Test
    void triggerAttacksTheAimedTargetWhileAttackIsHeld() {
        enable("Trigger");
        mc.hitResult = new EntityHitResult(entity("zombie"));
        tick(1);
        assertTrue(calls().isEmpty());
        hold(0);
        tick(1);
        assertEquals(List.of("attack zombie"), calls());
        FriendManager.add("Alex");
        mc.hitResult = new EntityHitResult(entity("Alex"));
        tick(1);
        assertEquals(1, calls().size());
    }

    @Test
    void velocityScalesMotionWhileHurt() {
        chat(".set Velocity Horizontal 50");
        enable("Velocity");
        player().hurtTime = 10;
        player().setDeltaMovement(-0.4, 0.4, 0);
        tick(1);
        Vec3 motion = player().getDeltaMovement();
        assertEquals(-0.2, motion.x, 1e-9);
        assertEquals(0, motion.y);
        tick(1);
        assertEquals(-0.2, player().getDeltaMovement().x, 1e-9);
        assertTrue(player().getDeltaMovement().y < 0);
    }
}
