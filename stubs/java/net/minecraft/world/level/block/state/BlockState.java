// Stand-in for Minecraft, which no registry here serves: a block with its hardness, solidity and fluid.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
    private final String name;
    private final float destroySpeed;
    private final boolean solid;
    private final FluidState fluid;

    public BlockState(String name, float destroySpeed, boolean solid, FluidState fluid) {
        this.name = name;
        this.destroySpeed = destroySpeed;
        this.solid = solid;
        this.fluid = fluid;
    }

    public boolean is(BlockState block) {
        return this == block;
    }

    public boolean isAir() {
        return name.equals("air");
    }

    public boolean isSolidRender() {
        return solid;
    }

    /**
     * Here this is just the inverse of solidity; Minecraft takes it from the block's replaceable
     * setting.
     */
    public boolean canBeReplaced() {
        return !solid;
    }

    public float getDestroySpeed(Level level, BlockPos pos) {
        return destroySpeed;
    }

    public FluidState getFluidState() {
        return fluid;
    }

    @Override
    public String toString() {
        return name;
    }
}
