// Stand-in for Minecraft, which no registry here serves: a living entity with health, hurt time and swings.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public int hurtTime;
    public float health = 20;
    public int swings;
    public float yHeadRot;
    public float yBodyRot;

    public LivingEntity(Level level, String name, double width, double height) {
        super(level, name, width, height);
    }

    public boolean isDeadOrDying() {
        return health <= 0;
    }

    public void swing(InteractionHand hand) {
        swings++;
    }

    public void swing(InteractionHand hand, SwingAnimation animation, boolean updateSelf) {
        swing(hand);
    }

    public void jumpFromGround() {
        // A fixed 0.42, whereas Minecraft's also adds a sprint push and jump boost.
        setDeltaMovement(getDeltaMovement().x, 0.42, getDeltaMovement().z);
    }

    public boolean onClimbable() {
        // Always false, even on ladders.
        return false;
    }

    public boolean isFallFlying() {
        return false;
    }

    public void setYHeadRot(float yaw) {
        yHeadRot = yaw;
    }

    public void setYBodyRot(float yaw) {
        yBodyRot = yaw;
    }
}
