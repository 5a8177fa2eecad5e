// Stand-in for Minecraft, which no registry here serves: an entity with a position, a box, motion and rotation; no physics of its own.
package net.minecraft.world.entity;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final String name;
    private final double width;
    private final double height;
    protected final Level level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean onGround;
    private float yRot;
    private float xRot;
    private int remainingFireTicks;
    public double fallDistance;
    public boolean horizontalCollision;

    public Entity(Level level, String name, double width, double height) {
        this.level = level;
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public Component getName() {
        return Component.literal(name);
    }

    public Level level() {
        return level;
    }

    public Vec3 position() {
        return position;
    }

    public double getX() {
        return position.x;
    }

    public double getY() {
        return position.y;
    }

    public double getZ() {
        return position.z;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(getX(), getY(), getZ());
    }

    public AABB getBoundingBox() {
        return new AABB(getX() - width / 2, getY(), getZ() - width / 2, getX() + width / 2, getY() + height, getZ() + width / 2);
    }

    public Vec3 getEyePosition() {
        // Eyes sit at 0.9 of the height, whereas Minecraft's default is 0.85 and a standing
        // player's is 1.62.
        return position.add(0, height * 0.9, 0);
    }

    public double distanceToSqr(Entity other) {
        return position.distanceToSqr(other.position);
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 motion) {
        deltaMovement = motion;
    }

    public void setDeltaMovement(double x, double y, double z) {
        setDeltaMovement(new Vec3(x, y, z));
    }

    public boolean onGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 d = target.subtract(anchor.apply(this));
        // Unlike Minecraft, the yaw is not wrapped into -180 to 180: atan2 gives -180 to 180, so
        // after the -90 it ranges from -270 to 90.
        setYRot((float) Math.toDegrees(Math.atan2(d.z, d.x)) - 90f);
        setXRot((float) -Math.toDegrees(Math.atan2(d.y, Math.sqrt(d.x * d.x + d.z * d.z))));
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    public void setRemainingFireTicks(int ticks) {
        remainingFireTicks = ticks;
    }

    public void clearFire() {
        setRemainingFireTicks(0);
    }

    public boolean isInWater() {
        return isIn(FluidTags.WATER);
    }

    public boolean isInLava() {
        return isIn(FluidTags.LAVA);
    }

    /** The block the fluid checks look at: where the entity was when its tick began, as the game checks before it moves. */
    protected BlockPos fluidPos;

    private boolean isIn(TagKey fluid) {
        // Only one block's fluid is checked, whereas Minecraft tests the whole bounding box
        // against fluid heights.
        return level.getBlockState(fluidPos == null ? blockPosition() : fluidPos).getFluidState().is(fluid);
    }

    public boolean isShiftKeyDown() {
        // Always false here, whereas Minecraft's reads the entity's shared shift flag.
        return false;
    }

    @Override
    public String toString() {
        return name;
    }
}
