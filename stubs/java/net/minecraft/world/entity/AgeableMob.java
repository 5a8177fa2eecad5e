// Stand-in for Minecraft, which no registry here serves: a passive mob.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class AgeableMob extends LivingEntity {
    public AgeableMob(Level level, String name) {
        super(level, name, 0.9, 1.4);
    }
}
