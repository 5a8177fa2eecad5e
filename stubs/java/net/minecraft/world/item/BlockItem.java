// Stand-in for Minecraft, which no registry here serves: an item that places a block.
package net.minecraft.world.item;

public class BlockItem extends Item {
    public BlockItem(String name) {
        super(name, 1);
    }
}
