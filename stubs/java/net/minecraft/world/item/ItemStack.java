// Stand-in for Minecraft, which no registry here serves: a stack of one item.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    /**
     * The count is fixed, whereas Minecraft's stack count can change.
     */
    private final int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public boolean is(Item other) {
        return item == other;
    }

    public float getDestroySpeed(BlockState state) {
        return item.getDestroySpeed(this, state);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
