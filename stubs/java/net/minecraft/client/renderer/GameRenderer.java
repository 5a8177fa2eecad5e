// Stand-in for Minecraft, which no registry here serves: one frame: the level's end-main event, the screen effects, then the open screen; what was drawn is kept.
package net.minecraft.client.renderer;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.phys.Vec3;

public class GameRenderer {
    private final Minecraft minecraft;
    /** The last frame's world vertices, each {x, y, z, red, green, blue, alpha}. */
    public List<float[]> vertices = List.of();
    /** The last frame's screen draw calls. */
    public GuiGraphicsExtractor gui = new GuiGraphicsExtractor();

    public GameRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public Camera mainCamera() {
        // New each call, whereas Minecraft's renderer keeps one Camera and updates it each frame.
        return new Camera(minecraft.player == null ? Vec3.ZERO : minecraft.player.getEyePosition());
    }

    public void render() {
        VertexConsumer buffer = new VertexConsumer();
        LevelRenderEvents.END_MAIN.invoker().endMain(new LevelRenderContext(new PoseStack(), new SubmitNodeCollector(buffer)));
        vertices = buffer.vertices;
        gui = new GuiGraphicsExtractor();
        if (minecraft.player != null) ScreenEffectRenderer.renderScreenEffect(minecraft, gui);
        // Mouse and partial tick are always zero here, not the real ones.
        if (minecraft.screen != null) minecraft.screen.render(gui, 0, 0, 0);
    }
}
