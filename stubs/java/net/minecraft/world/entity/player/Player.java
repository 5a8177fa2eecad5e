// Stand-in for Minecraft, which no registry here serves: a player with a name and an inventory.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();

    public Player(Level level, String name) {
        super(level, name, 0.6, 1.8);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemStack getMainHandItem() {
        return inventory.getSelectedItem();
    }

    public boolean isWithinBlockInteractionRange(BlockPos pos, double buffer) {
        double reach = 4.5 + buffer;
        // Measures to the block's centre, whereas Minecraft measures to its nearest face and so
        // reaches further.
        return getEyePosition().distanceToSqr(Vec3.atCenterOf(pos)) < reach * reach;
    }
}
