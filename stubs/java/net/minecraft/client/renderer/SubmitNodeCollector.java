// Stand-in for Minecraft, which no registry here serves: runs each custom geometry at once on the frame's recording vertex consumer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.rendertype.RenderType;

public class SubmitNodeCollector {
    private final VertexConsumer buffer;

    public SubmitNodeCollector(VertexConsumer buffer) {
        this.buffer = buffer;
    }

    public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) {
        // The render type is ignored, and all geometry goes to one buffer.
        renderer.render(poseStack.last(), buffer);
    }

    public interface CustomGeometryRenderer {
        void render(PoseStack.Pose pose, VertexConsumer buffer);
    }
}
