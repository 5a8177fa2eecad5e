// Stand-in for Minecraft, which no registry here serves: the render types the mod asks for.
package net.minecraft.client.renderer.rendertype;

public final class RenderTypes {
    private RenderTypes() {
    }

    public static RenderType debugFilledBox() {
        return new RenderType("debug_filled_box");
    }
}
