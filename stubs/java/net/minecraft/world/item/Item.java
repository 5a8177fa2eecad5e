// Stand-in for Minecraft, which no registry here serves: an item with the speed it mines solid blocks at.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public class Item {
    private final String name;
    private final float miningSpeed;

    public Item(String name, float miningSpeed) {
        this.name = name;
        this.miningSpeed = miningSpeed;
    }

    public float getDestroySpeed(ItemStack stack, BlockState state) {
        // Minecraft's speeds up only blocks its tool rule matches.
        return state.isSolidRender() ? miningSpeed : 1;
    }

    @Override
    public String toString() {
        return name;
    }
}
