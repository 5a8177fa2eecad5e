// Stand-in for Minecraft, which no registry here serves: no server: each call is kept as a line, and handed to the host.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;

public class MultiPlayerGameMode {
    public final List<String> calls = new ArrayList<>();

    private void call(String line) {
        calls.add(line);
        Minecraft.getInstance().output.accept("gameMode " + line);
    }

    public void attack(Player player, Entity target) {
        call("attack " + target);
    }

    public void useItemOn(LocalPlayer player, InteractionHand hand, BlockHitResult hit) {
        // Returns no InteractionResult, unlike Minecraft's.
        call("useItemOn " + player.getMainHandItem() + " " + hit);
    }

    public boolean startDestroyBlock(BlockPos pos, Direction face) {
        call("startDestroyBlock " + pos + " " + face);
        // Always true here, whereas Minecraft's returns false for restricted blocks or those
        // beyond the world border.
        return true;
    }

    public boolean continueDestroyBlock(BlockPos pos, Direction face) {
        call("continueDestroyBlock " + pos + " " + face);
        return true;
    }
}
