// Stand-in for Minecraft, which no registry here serves: a still fluid, or none.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;

public class FluidState {
    public static final FluidState EMPTY = new FluidState(null);
    private final TagKey tag;

    public FluidState(TagKey tag) {
        this.tag = tag;
    }

    public boolean is(TagKey key) {
        return tag != null && tag.equals(key);
    }

    public boolean isEmpty() {
        return tag == null;
    }

    /**
     * This stub always gives 8/9 for any fluid; Minecraft scales it by the fluid's level and gives
     * 1 under the same fluid.
     */
    public float getHeight(Level level, BlockPos pos) {
        return isEmpty() ? 0 : 8 / 9f;
    }
}
