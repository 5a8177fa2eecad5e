// Stand-in for Minecraft, which no registry here serves: the few blocks of the stand-in world, each as its one state.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

/**
 * Each field is a block state, while Minecraft's Blocks holds Block objects whose states come from
 * defaultBlockState().
 */
public final class Blocks {
    public static final BlockState AIR = new BlockState("air", 0, false, FluidState.EMPTY);
    public static final BlockState STONE = new BlockState("stone", 1.5f, true, FluidState.EMPTY);
    public static final BlockState OBSIDIAN = new BlockState("obsidian", 50, true, FluidState.EMPTY);
    public static final BlockState BEDROCK = new BlockState("bedrock", -1, true, FluidState.EMPTY);
    public static final BlockState WATER = new BlockState("water", 100, false, new FluidState(FluidTags.WATER));
    public static final BlockState LAVA = new BlockState("lava", 100, false, new FluidState(FluidTags.LAVA));

    private Blocks() {
    }

    public static BlockState byName(String name) {
        for (BlockState state : List.of(AIR, STONE, OBSIDIAN, BEDROCK, WATER, LAVA)) {
            if (state.toString().equals(name)) return state;
        }
        throw new IllegalArgumentException("unknown block " + name);
    }
}
