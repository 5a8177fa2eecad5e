// Stand-in for Minecraft, which no registry here serves: a named tag.
package net.minecraft.tags;

public record TagKey(String location) {
}
