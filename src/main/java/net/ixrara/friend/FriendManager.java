package net.ixrara.friend;

import java.util.Set;
import java.util.TreeSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public final class FriendManager {
    private static final Set<String> FRIENDS = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    private FriendManager() {
    }

    public static boolean add(String name) {
        return FRIENDS.add(name);
    }

    public static boolean remove(String name) {
        return FRIENDS.remove(name);
    }

    public static Set<String> getFriends() {
        return FRIENDS;
    }

    public static boolean isFriend(Entity entity) {
        return entity instanceof Player player && FRIENDS.contains(player.getName().getString());
    }
}
