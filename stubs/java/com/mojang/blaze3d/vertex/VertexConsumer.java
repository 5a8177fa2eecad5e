// Stand-in for Minecraft's blaze3d, which no registry here serves: records each vertex
// as {x, y, z, red, green, blue, alpha} instead of drawing it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class VertexConsumer {
    public final List<float[]> vertices = new ArrayList<>();

    public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
        // The pose is ignored, unlike Minecraft, which transforms the point by it.
        vertices.add(new float[]{x, y, z, 1, 1, 1, 1});
        return this;
    }

    public VertexConsumer setColor(float red, float green, float blue, float alpha) {
        float[] vertex = vertices.get(vertices.size() - 1);
        vertex[3] = red;
        vertex[4] = green;
        vertex[5] = blue;
        vertex[6] = alpha;
        return this;
    }
}
