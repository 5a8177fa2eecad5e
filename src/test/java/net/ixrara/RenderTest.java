/*
 * Drives the rendering modules one frame at a time and checks the vertices each frame records,
 * whose elements 3 to 5 hold the colour and 6 the alpha. BlockOverlay must outline only the aimed
 * block. ESP must colour entities by friend status. NoRender must put out fire, skip the GUI draws
 * while water is present, and drop new particles once its Particles setting is on.
 */
package net.ixrara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.ixrara.friend.FriendManager;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class RenderTest extends ModTest {
    /** The colours of the frame's vertices, as "red green blue". */
    private static Set<String> colours() {
        mc.gameRenderer.render();
        // A set collapses repeats, so 312 vertices drawn in one colour give the single entry "1.0
        // 0.85 0.4".
        return mc.gameRenderer.vertices.stream().map(v -> v[3] + " " + v[4] + " " + v[5]).collect(Collectors.toSet());
    }

    @Test
    void blockOverlayDrawsOnTheAimedBlock() {
        enable("BlockOverlay");
        // No block is aimed at yet, so the frame holds no vertices at all.
        assertTrue(colours().isEmpty());
        mc.hitResult = new BlockHitResult(Vec3.ZERO, Direction.UP, new BlockPos(1, 0, 0), false);
        assertEquals(Set.of("1.0 0.85 0.4"), colours());
        assertEquals(312, mc.gameRenderer.vertices.size());
        // Each run of four vertices is one quad, so 312 vertices make 78 quads. A quad passes if
        // it is translucent (alpha below 1) or spans more than 0.5 on at most one axis. A thin
        // opaque edge strip 1 long on x passes, while an opaque 1 by 1 face spans two axes and
        // fails.
        for (int quad = 0; quad < 312; quad += 4) {
            List<float[]> corners = mc.gameRenderer.vertices.subList(quad, quad + 4);
            long longSides = IntStream.range(0, 3).filter(axis -> corners.stream().mapToDouble(v -> v[axis]).max().getAsDouble()
                    - corners.stream().mapToDouble(v -> v[axis]).min().getAsDouble() > 0.5).count();
            assertTrue(corners.get(0)[6] < 1 || longSides <= 1, "an outline quad covers a face");
        }
    }

    @Test
    void espDrawsShownEntitiesAndFriendsGreen() {
        enable("ESP");
        assertEquals(Set.of("1.0 0.6 0.1", "1.0 0.2 0.2"), colours());
        FriendManager.add("Alex");
        // Adding Alex swaps red for green while orange stays, so only the entity drawn red changes
        // colour.
        assertEquals(Set.of("1.0 0.6 0.1", "0.2 1.0 0.3"), colours());
    }

    @Test
    void noRenderPutsOutFireAndHidesWaterAndParticles() {
        player().setRemainingFireTicks(100);
        mc.level.setBlock(new BlockPos(0, 2, 0), Blocks.WATER);
        enable("NoRender");
        tick(1);
        assertEquals(0, player().getRemainingFireTicks());
        // Called only to render a frame; the result is ignored, and the next line checks the GUI
        // calls that frame left.
        colours();
        assertTrue(mc.gameRenderer.gui.calls.isEmpty());
        mc.particleEngine.add(new Particle(Vec3.ZERO));
        // Particles is not on yet, so the new particle is kept.
        assertEquals(1, mc.particleEngine.particles.size());
        chat(".set NoRender Particles true");
        mc.particleEngine.add(new Particle(Vec3.ZERO));
        // The count is still one, so the second particle was dropped.
        assertEquals(1, mc.particleEngine.particles.size());
        chat(".set NoRender Water false");
        colours();
        // With Water off, the frame draws GUI calls again.
        assertFalse(mc.gameRenderer.gui.calls.isEmpty());
    }
}
