package net.ixrara.module.combat;

import net.ixrara.friend.FriendManager;
import net.ixrara.module.Category;
import net.ixrara.setting.BoolSetting;
import net.ixrara.setting.IntSetting;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.phys.EntityHitResult;

public class Trigger extends net.ixrara.module.Module {
    private final IntSetting range = new IntSetting("Range", "Attack distance", 4, 1, 6, 1);
    private final IntSetting delay = new IntSetting("Delay", "Ticks between attacks", 0, 0, 10, 1);
    private final BoolSetting hold = new BoolSetting("Hold", "Only attack while holding the attack key", true);
    private final BoolSetting players = new BoolSetting("Players", "Target other players", true);
    private final BoolSetting hostile = new BoolSetting("Hostile", "Target hostile mobs", true);
    private final BoolSetting passive = new BoolSetting("Passive", "Target passive mobs", false);

    private int cooldown;

    public Trigger() {
        super("Trigger", "Automatically attacks entities you look at", Category.COMBAT, -1);
        addSetting(range);
        addSetting(delay);
        addSetting(hold);
        addSetting(players);
        addSetting(hostile);
        addSetting(passive);
    }

    @Override
    public void onTick() {
        if (mc.player == null || mc.level == null) {
            return;
        }
        if (hold.getValue() && !mc.options.keyAttack.isDown()) {
            return;
        }
        if (!(mc.hitResult instanceof EntityHitResult entityHit)) {
            return;
        }
        if (!(entityHit.getEntity() instanceof LivingEntity target)) {
            return;
        }
        if (target == mc.player || target.isDeadOrDying() || !isTarget(target)) {
            return;
        }
        if (mc.player.distanceToSqr(target) > range.getValue() * range.getValue()) {
            return;
        }
        if (cooldown > 0) {
            cooldown--;
            return;
        }

        mc.gameMode.attack(mc.player, target);
        mc.player.swing(InteractionHand.MAIN_HAND, SwingAnimation.DEFAULT, false);
        cooldown = delay.getValue();
    }

    private boolean isTarget(LivingEntity target) {
        if (FriendManager.isFriend(target)) {
            return false;
        }
        if (target instanceof Player && players.getValue()) {
            return true;
        }
        if (target instanceof Monster && hostile.getValue()) {
            return true;
        }
        return target instanceof AgeableMob && passive.getValue();
    }
}
