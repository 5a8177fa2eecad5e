/*
 * Tests the block-breaking and block-placing modules by aiming at a block, enabling a module and
 * ticking, then reading the game-mode calls and sent packets it left. AutoMine and FastBreak are
 * checked through their start and continue calls, Nuker through its start/stop packet pairs, and
 * Scaffold through the item-use calls it makes below or ahead of the player.
 */
package net.ixrara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class WorldTest extends ModTest {
    private static void aim(int x, int y, int z) {
        mc.hitResult = new BlockHitResult(Vec3.ZERO, Direction.UP, new BlockPos(x, y, z), false);
    }

    /** The blocks Nuker broke, from its start/stop packet pairs. */
    private static List<BlockPos> broken() {
        // Only STOP_DESTROY_BLOCK packets count, so each start/stop pair yields one position, in
        // the order the packets were sent.
        return packets().stream().filter(p -> p instanceof ServerboundPlayerActionPacket a
                && a.action() == ServerboundPlayerActionPacket.Action.STOP_DESTROY_BLOCK)
                .map(p -> ((ServerboundPlayerActionPacket) p).pos()).toList();
    }

    @Test
    void autoMinePicksTheBestToolAndBreaksTheAimedBlock() {
        aim(1, 0, 0);
        enable("AutoMine");
        tick(1);
        assertEquals(2, player().getInventory().getSelectedSlot());
        // Mining starts and continues on the same tick, so one tick is enough.
        assertEquals(List.of("startDestroyBlock 1 0 0 UP", "continueDestroyBlock 1 0 0 UP"), calls());
    }

    @Test
    void autoMineKeepsMiningBetweenReTargetsWithoutInstant() {
        chat(".set AutoMine Instant false");
        chat(".set AutoMine Delay 2");
        aim(1, 0, 0);
        enable("AutoMine");
        tick(3);
        // Over three ticks the block is continued twice before a fresh start and continue, so
        // mining goes on between re-targets rather than restarting each tick.
        assertEquals(List.of("continueDestroyBlock 1 0 0 UP", "continueDestroyBlock 1 0 0 UP", "startDestroyBlock 1 0 0 UP",
                "continueDestroyBlock 1 0 0 UP"), calls());
    }

    @Test
    void fastBreakBreaksWhileAttackIsHeldAfterItsDelay() {
        aim(1, 0, 0);
        enable("FastBreak");
        tick(2);
        // Attack is not held yet, so nothing is broken.
        assertTrue(calls().isEmpty());
        // 0 is the attack binding's key in Options.
        hold(0);
        tick(2);
        assertEquals(List.of("startDestroyBlock 1 0 0 UP", "continueDestroyBlock 1 0 0 UP"), calls());
    }

    @Test
    void nukerBreaksTheNearestBlocksUpToItsSpeedButNeverBedrock() {
        mc.level.setBlock(new BlockPos(0, 0, 0), Blocks.BEDROCK);
        enable("Nuker");
        tick(1);
        assertEquals(4, broken().size());
        // Eight packets are exactly four start/stop pairs, so nothing but the pairs is sent.
        assertEquals(8, packets().size());
        // These three come first in the broken list, which runs nearest first.
        assertEquals(List.of(new BlockPos(0, 0, 1), new BlockPos(1, 0, 0), new BlockPos(1, 0, 1)), broken().subList(0, 3));
        assertFalse(broken().contains(new BlockPos(0, 0, 0)));
    }

    @Test
    void nukerRadiusAndFlat() {
        chat(".set Nuker Speed 10");
        chat(".set Nuker Radius 1");
        enable("Nuker");
        tick(1);
        // At speed 10 the cap sits above the count, so all 9 blocks within radius 1 break in one
        // tick.
        assertEquals(9, broken().size());
        chat(".set Nuker Flat true");
        mc.level.setBlock(new BlockPos(1, 1, 0), Blocks.STONE);
        // The first tick's packets are cleared so that broken() sees only the next tick's pairs.
        packets().clear();
        tick(1);
        assertEquals(List.of(new BlockPos(1, 1, 0)), broken());
    }

    @Test
    void scaffoldPlacesABlockUnderTheFallingPlayerOrStraightAhead() {
        player().getInventory().setSelectedSlot(2);
        player().setPos(0.5, 2, 0.5);
        enable("Scaffold");
        tick(1);
        // Scaffold switched from slot 2 to slot 0, the slot holding the stone it places.
        assertEquals(0, player().getInventory().getSelectedSlot());
        // The block goes on top of (0, 0, 0), straight under the player at x 0.5, z 0.5.
        assertEquals(List.of("useItemOn 64 stone 0 0 0 UP"), calls());
        mc.level.setBlock(new BlockPos(1, 0, 0), Blocks.AIR);
        player().setPos(0.5, 1, 0.5);
        player().setDeltaMovement(0.3, 0, 0);
        tick(1);
        // With (1, 0, 0) cleared and the player moving along +x at 0.3, the new placement goes on
        // the east face of (0, 0, 0), filling the block ahead; the earlier call stays in the list.
        assertEquals(List.of("useItemOn 64 stone 0 0 0 UP", "useItemOn 64 stone 0 0 0 EAST"), calls());
    }
}
