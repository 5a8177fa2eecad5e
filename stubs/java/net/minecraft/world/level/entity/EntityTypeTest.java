// Stand-in for Minecraft, which no registry here serves: picks entities of one class.
package net.minecraft.world.level.entity;

public final class EntityTypeTest<B, T extends B> {
    private final Class<T> type;

    private EntityTypeTest(Class<T> type) {
        this.type = type;
    }

    public static <B, T extends B> EntityTypeTest<B, T> forClass(Class<T> type) {
        return new EntityTypeTest<>(type);
    }

    public T tryCast(B entity) {
        return type.isInstance(entity) ? type.cast(entity) : null;
    }
}
