package net.ixrara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class MovementTest extends ModTest {
    private static void assertMotion(double x, double y, double z) {
        Vec3 motion = player().getDeltaMovement();
        assertEquals(List.of(x, y, z), List.of(motion.x, motion.y, motion.z).stream().map(d -> Math.round(d * 1000) / 1000.0).toList());
    }

    @Test
    void airJumpJumpsOncePerPressInMidAirUpToItsCount() {
        enable("AirJump");
        hold(32);
        tick(1);
        player().setPos(0.5, 10, 0.5);
        tick(1);
        assertTrue(player().getDeltaMovement().y < 0);
        for (int press = 1; press <= 4; press++) {
            release(32);
            hold(32);
            tick(1);
            assertEquals(press <= 3, player().getDeltaMovement().y == 0.42);
        }
    }

    @Test
    void flightMovesWhereThePlayerFacesAndHoldsAltitudeOnlyWhenSet() {
        key(67);
        hold(87);
        tick(3);
        assertMotion(0, 0, 0.25);
        chat(".set Flight HoldAltitude false");
        player().setPos(0.5, 10, 0.5);
        tick(1);
        assertMotion(0, -0.078, 0.25);
    }

    @Test
    void glideCapsTheFallSpeed() {
        enable("Glide");
        player().setPos(0.5, 20, 0.5);
        player().setDeltaMovement(0, -1, 0);
        tick(1);
        assertMotion(0, -0.4, 0);
        assertEquals(0, player().fallDistance);
    }

    @Test
    void jesusHoldsThePlayerOnTheWaterSurface() {
        mc.level.setBlock(new BlockPos(0, 1, 0), Blocks.WATER);
        enable("Jesus");
        tick(20);
        assertEquals(1 + 8 / 9f, player().getY(), 1e-6);
        assertMotion(0, 0, 0);
        player().setDeltaMovement(0, 0.42, 0);
        tick(1);
        assertEquals(1 + 8 / 9f, player().getY(), 1e-6);
    }

    @Test
    void longJumpLaunchesOnRelease() {
        enable("LongJump");
        hold(32);
        tick(20);
        release(32);
        tick(1);
        assertMotion(0, 0.44, 1.1);
    }

    @Test
    void noFallResetsALongFallAndSendsOnGround() {
        key(65);
        player().setPos(0, 30, 0);
        tick(40);
        assertTrue(player().fallDistance <= 3);
        assertEquals(new ServerboundMovePlayerPacket.StatusOnly(true, false), packets().get(0));
    }

    @Test
    void speedAddsSpeedUpToItsCap() {
        key(69);
        hold(87);
        tick(2);
        assertMotion(0, 0, 0.24);
        tick(10);
        assertMotion(0, 0, 0.55);
    }

    @Test
    void spinBotTurnsAndSendsTheRotation() {
        key(68);
        tick(2);
        assertEquals(30, player().getYRot());
        assertEquals(new ServerboundMovePlayerPacket.Rot(30, 0, true, false), packets().get(1));
    }

    @Test
    void stepLiftsThePlayerOntoTheBlockAhead() {
        mc.level.setBlock(new BlockPos(1, 1, 0), Blocks.STONE);
        enable("Step");
        player().setDeltaMovement(0.3, 0, 0);
        tick(1);
        assertEquals(2, player().getY());
    }
}
