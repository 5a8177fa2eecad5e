package net.ixrara.module.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.ixrara.module.Category;
import net.ixrara.setting.BoolSetting;
import net.ixrara.setting.IntSetting;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;

/** Highlights the block you are currently looking at with a cube outline. */
public class BlockOverlay extends net.ixrara.module.Module {

    private final BoolSetting filled = new BoolSetting("Filled", "Fill the block with a translucent color", true);
    private final IntSetting lineWidth = new IntSetting("Line Width", "Outline thickness", 2, 1, 4, 1);

    public BlockOverlay() {
        super("BlockOverlay", "Highlights the block you are looking at", Category.RENDER, -1);
        addSetting(filled);
        addSetting(lineWidth);
        LevelRenderEvents.END_MAIN.register(this::render);
    }

    private void render(LevelRenderContext context) {
        if (!isEnabled() || mc.level == null || mc.player == null) return;
        if (!(mc.hitResult instanceof BlockHitResult blockHit)) return;

        Vec3 cameraPos = mc.gameRenderer.mainCamera().position();
        PoseStack matrices = context.poseStack();

        AABB box = Shapes.block().bounds().move(blockHit.getBlockPos()).move(-cameraPos.x, -cameraPos.y, -cameraPos.z);

        context.submitNodeCollector().submitCustomGeometry(matrices, ESP.boxType(), (pose, buffer) -> {
            if (filled.getValue()) {
                ESP.drawFilledBox(pose, buffer, box, 1f, 0.85f, 0.4f, 0.3f);
            }
            ESP.drawBoxOutline(pose, buffer, box, lineWidth.getValue() * 0.03f, 1f, 0.85f, 0.4f, 1f);
        });
    }
}
