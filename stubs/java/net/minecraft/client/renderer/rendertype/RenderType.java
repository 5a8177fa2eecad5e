// Stand-in for Minecraft, which no registry here serves: a named render type.
package net.minecraft.client.renderer.rendertype;

public record RenderType(String name) {
}
