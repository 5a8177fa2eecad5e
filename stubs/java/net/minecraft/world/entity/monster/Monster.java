// Stand-in for Minecraft, which no registry here serves: a hostile mob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Monster extends LivingEntity {
    public Monster(Level level, String name) {
        super(level, name, 0.6, 1.95);
    }
}
