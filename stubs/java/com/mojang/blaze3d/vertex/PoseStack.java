// Stand-in for Minecraft's blaze3d, which no registry here serves: a pose stack without matrices.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    private final Pose pose = new Pose();

    public Pose last() {
        return pose;
    }

    /**
     * Pose holds nothing here, unlike Minecraft's, which carries pose and normal matrices.
     */
    public static final class Pose {
    }
}
