package net.ixrara.module.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.ixrara.friend.FriendManager;
import net.ixrara.module.Category;
import net.ixrara.setting.BoolSetting;
import net.ixrara.setting.IntSetting;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Draws colored boxes around nearby entities and tracer ribbons to them. */
public class ESP extends net.ixrara.module.Module {

    private static final Logger LOGGER = LoggerFactory.getLogger("IxraRa ESP");

    private final BoolSetting players = new BoolSetting("Players", "Draw boxes around players", true);
    private final BoolSetting hostile = new BoolSetting("Hostile", "Draw boxes around hostile mobs", true);
    private final BoolSetting passive = new BoolSetting("Passive", "Draw boxes around passive mobs", false);
    private final BoolSetting tracers = new BoolSetting("Tracers", "Draw lines to targeted entities", true);
    private final BoolSetting filled = new BoolSetting("Filled", "Fill boxes with a translucent color", true);
    private final BoolSetting rainbow = new BoolSetting("Rainbow", "Cycle colors over time", false);
    private final IntSetting distance = new IntSetting("Distance", "Maximum render distance", 64, 16, 128, 8);
    private final IntSetting lineWidth = new IntSetting("Line Width", "Box outline thickness", 2, 1, 4, 1);
    private final IntSetting fillOpacity = new IntSetting("Fill Opacity", "Fill transparency percent", 30, 5, 90, 5);

    private static RenderType boxType;

    public ESP() {
        super("ESP", "Draws boxes around nearby entities", Category.RENDER, 64);
        addSetting(players);
        addSetting(hostile);
        addSetting(passive);
        addSetting(tracers);
        addSetting(filled);
        addSetting(rainbow);
        addSetting(distance);
        addSetting(lineWidth);
        addSetting(fillOpacity);
        LevelRenderEvents.END_MAIN.register(this::render);
    }

    static RenderType boxType() {
        if (boxType == null) boxType = RenderTypes.debugFilledBox();
        return boxType;
    }

    private void render(LevelRenderContext context) {
        if (!isEnabled() || mc.level == null || mc.player == null) return;
        try {
            renderBoxes(context);
        } catch (RuntimeException e) {
            LOGGER.error("ESP: exception during render", e);
        }
    }

    private void renderBoxes(LevelRenderContext context) {
        Vec3 cameraPos = mc.gameRenderer.mainCamera().position();
        PoseStack matrices = context.poseStack();
        double range = distance.getValue();
        AABB area = mc.player.getBoundingBox().inflate(range);

        float thickness = lineWidth.getValue() * 0.03f;
        float tracerThickness = lineWidth.getValue() * 0.05f;
        float fillAlpha = (fillOpacity.getValue() / 100f) * 0.4f;

        for (Entity entity : mc.level.getEntities(EntityTypeTest.forClass(Entity.class), area, this::isVisible)) {
            float[] color = getColor(entity);
            AABB box = entity.getBoundingBox().move(-cameraPos.x, -cameraPos.y, -cameraPos.z);

            context.submitNodeCollector().submitCustomGeometry(matrices, boxType(), (pose, consumer) -> {
                if (filled.getValue()) {
                    drawFilledBox(pose, consumer, box, color[0], color[1], color[2], fillAlpha);
                }
                drawBoxOutline(pose, consumer, box, thickness, color[0], color[1], color[2], 1f);

                if (tracers.getValue()) {
                    Vec3 end = new Vec3(entity.getX() - cameraPos.x, entity.getBoundingBox().getCenter().y - cameraPos.y, entity.getZ() - cameraPos.z);
                    Vec3 start = end.lengthSqr() > 1.0e-4 ? end.normalize().scale(0.1) : end;
                    drawRibbon(pose, consumer, start, end, tracerThickness, color[0], color[1], color[2], 1f);
                }
            });
        }
    }

    private boolean isVisible(Entity entity) {
        if (entity == mc.player) return false;
        if (FriendManager.isFriend(entity)) return true;
        if (entity instanceof Player && players.getValue()) return true;
        if (entity instanceof Monster && hostile.getValue()) return true;
        if (entity instanceof AgeableMob && passive.getValue()) return true;
        return false;
    }

    private float[] getColor(Entity entity) {
        if (FriendManager.isFriend(entity)) return new float[]{0.2f, 1.0f, 0.3f};
        if (rainbow.getValue()) {
            float hue = (System.currentTimeMillis() % 3000) / 3000.0f;
            return hsvToRgb(hue);
        }
        if (entity instanceof Player) return new float[]{1.0f, 0.2f, 0.2f};
        if (entity instanceof Monster) return new float[]{1.0f, 0.6f, 0.1f};
        return new float[]{0.2f, 1.0f, 0.4f};
    }

    private static float[] hsvToRgb(float hue) {
        int i = (int) (hue * 6);
        float f = hue * 6 - i;
        float q = 1f - f;
        return switch (i % 6) {
            case 0 -> new float[]{1f, f, 0f};
            case 1 -> new float[]{q, 1f, 0f};
            case 2 -> new float[]{0f, 1f, f};
            case 3 -> new float[]{0f, q, 1f};
            case 4 -> new float[]{f, 0f, 1f};
            default -> new float[]{1f, 0f, q};
        };
    }

    /** Draws the box's twelve edges as thick bars, each {@code 2 * t} thick. */
    static void drawBoxOutline(PoseStack.Pose pose, VertexConsumer buffer, AABB box, float t, float red, float green,
                               float blue, float alpha) {
        float minX = (float) box.minX, minY = (float) box.minY, minZ = (float) box.minZ;
        float maxX = (float) box.maxX, maxY = (float) box.maxY, maxZ = (float) box.maxZ;

        slab(pose, buffer, minX - t, minY - t, minZ - t, maxX + t, minY + t, minZ + t, red, green, blue, alpha); // bottom, min Z
        slab(pose, buffer, minX - t, minY - t, maxZ - t, maxX + t, minY + t, maxZ + t, red, green, blue, alpha); // bottom, max Z
        slab(pose, buffer, minX - t, minY - t, minZ - t, minX + t, minY + t, maxZ + t, red, green, blue, alpha); // bottom, left
        slab(pose, buffer, maxX - t, minY - t, minZ - t, maxX + t, minY + t, maxZ + t, red, green, blue, alpha); // bottom, right
        slab(pose, buffer, minX - t, maxY - t, minZ - t, maxX + t, maxY + t, minZ + t, red, green, blue, alpha); // top, min Z
        slab(pose, buffer, minX - t, maxY - t, maxZ - t, maxX + t, maxY + t, maxZ + t, red, green, blue, alpha); // top, max Z
        slab(pose, buffer, minX - t, maxY - t, minZ - t, minX + t, maxY + t, maxZ + t, red, green, blue, alpha); // top, left
        slab(pose, buffer, maxX - t, maxY - t, minZ - t, maxX + t, maxY + t, maxZ + t, red, green, blue, alpha); // top, right
        slab(pose, buffer, minX - t, minY - t, minZ - t, minX + t, maxY + t, minZ + t, red, green, blue, alpha); // upright, left min Z
        slab(pose, buffer, maxX - t, minY - t, minZ - t, maxX + t, maxY + t, minZ + t, red, green, blue, alpha); // upright, right min Z
        slab(pose, buffer, minX - t, minY - t, maxZ - t, minX + t, maxY + t, maxZ + t, red, green, blue, alpha); // upright, left max Z
        slab(pose, buffer, maxX - t, minY - t, maxZ - t, maxX + t, maxY + t, maxZ + t, red, green, blue, alpha); // upright, right max Z
    }

    /** Draws an axis-aligned filled box from explicit min/max corners. */
    private static void slab(PoseStack.Pose pose, VertexConsumer buffer, float minX, float minY, float minZ, float maxX, float maxY,
                             float maxZ, float red, float green, float blue, float alpha) {
        quad(pose, buffer, minX, minY, minZ, maxX, minY, minZ, maxX, minY, maxZ, minX, minY, maxZ, red, green, blue, alpha);
        quad(pose, buffer, minX, maxY, minZ, maxX, maxY, minZ, maxX, maxY, maxZ, minX, maxY, maxZ, red, green, blue, alpha);
        quad(pose, buffer, minX, minY, minZ, minX, maxY, minZ, minX, maxY, maxZ, minX, minY, maxZ, red, green, blue, alpha);
        quad(pose, buffer, maxX, minY, minZ, maxX, maxY, minZ, maxX, maxY, maxZ, maxX, minY, maxZ, red, green, blue, alpha);
        quad(pose, buffer, minX, minY, minZ, minX, minY, maxZ, maxX, minY, maxZ, maxX, minY, minZ, red, green, blue, alpha);
        quad(pose, buffer, minX, maxY, minZ, minX, maxY, maxZ, maxX, maxY, maxZ, maxX, maxY, minZ, red, green, blue, alpha);
    }

    /** Draws a filled axis-aligned box face by face. */
    static void drawFilledBox(PoseStack.Pose pose, VertexConsumer buffer, AABB box, float red, float green, float blue, float alpha) {
        slab(pose, buffer,
            (float) box.minX, (float) box.minY, (float) box.minZ,
            (float) box.maxX, (float) box.maxY, (float) box.maxZ,
            red, green, blue, alpha);
    }

    /** Draws a ribbon (a single quad) of half-width {@code t} from start to end. */
    static void drawRibbon(PoseStack.Pose pose, VertexConsumer buffer, Vec3 start, Vec3 end, float t, float red, float green,
                           float blue, float alpha) {
        Vec3 line = end.subtract(start);
        double len = line.length();
        if (len < 1.0e-5) return;
        Vec3 dir = line.normalize();
        Vec3 axis = dir.cross(new Vec3(0, 0, -1));
        if (axis.lengthSqr() < 1.0e-4) axis = new Vec3(0, 1, 0); else axis = axis.normalize();
        Vec3 off = axis.scale(t);

        float x1 = (float) start.x, y1 = (float) start.y, z1 = (float) start.z;
        float x2 = (float) end.x, y2 = (float) end.y, z2 = (float) end.z;
        quad(pose, buffer,
            (float) (x1 + off.x), (float) (y1 + off.y), (float) (z1 + off.z),
            (float) (x2 + off.x), (float) (y2 + off.y), (float) (z2 + off.z),
            (float) (x2 - off.x), (float) (y2 - off.y), (float) (z2 - off.z),
            (float) (x1 - off.x), (float) (y1 - off.y), (float) (z1 - off.z),
            red, green, blue, alpha);
    }

    private static void quad(PoseStack.Pose pose, VertexConsumer buffer,
                             float x1, float y1, float z1, float x2, float y2, float z2,
                             float x3, float y3, float z3, float x4, float y4, float z4,
                             float red, float green, float blue, float alpha) {
        buffer.addVertex(pose, x1, y1, z1).setColor(red, green, blue, alpha);
        buffer.addVertex(pose, x2, y2, z2).setColor(red, green, blue, alpha);
        buffer.addVertex(pose, x3, y3, z3).setColor(red, green, blue, alpha);
        buffer.addVertex(pose, x4, y4, z4).setColor(red, green, blue, alpha);
    }
}
