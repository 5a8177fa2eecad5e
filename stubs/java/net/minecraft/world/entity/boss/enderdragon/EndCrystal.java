// Stand-in for Minecraft, which no registry here serves: an end crystal.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EndCrystal extends Entity {
    public EndCrystal(Level level) {
        super(level, "end_crystal", 2, 2);
    }
}
