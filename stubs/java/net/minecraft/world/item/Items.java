// Stand-in for Minecraft, which no registry here serves: the items of the stand-in world.
package net.minecraft.world.item;

public final class Items {
    public static final Item AIR = new Item("air", 1);
    public static final Item STONE = new BlockItem("stone");
    public static final Item END_CRYSTAL = new Item("end_crystal", 1);
    public static final Item DIAMOND_PICKAXE = new Item("diamond_pickaxe", 8);

    private Items() {
    }
}
