package net.ixrara.module.render;

import net.ixrara.module.Category;
import net.ixrara.setting.BoolSetting;

/**
 * Hides rendering effects. With the fire toggle on, the player is extinguished every tick.
 */
public class NoRender extends net.ixrara.module.Module {

    private final BoolSetting fire = new BoolSetting("Fire", "Removes the fire overlay", true);
    private final BoolSetting water = new BoolSetting("Water", "Removes the water overlay", true);
    private final BoolSetting particles = new BoolSetting("Particles", "Removes particles", false);

    public NoRender() {
        super("NoRender", "Hides various rendering effects", Category.RENDER, -1);
        addSetting(fire);
        addSetting(water);
        addSetting(particles);
    }

    @Override
    public void onTick() {
        if (mc.player == null) return;
        if (fire.getValue() && mc.player.getRemainingFireTicks() > 0) {
            mc.player.clearFire();
        }
    }
}
