// Stand-in for Minecraft, which no registry here serves: the local player, with the one plain movement step a tick needs.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer extends Player {
    public final List<String> messages = new ArrayList<>();

    public LocalPlayer(ClientLevel level, String name) {
        super(level, name);
    }

    public void displayClientMessage(Component message, boolean overlay) {
        messages.add(message.getString());
        Minecraft.getInstance().output.accept("chat " + message.getString());
    }

    @Override
    public boolean isShiftKeyDown() {
        return Minecraft.getInstance().options.keyShift.isDown();
    }

    /** Moves by the motion; in the air, gravity and fall distance; lands on a solid block below. */
    public void tick() {
        if (hurtTime > 0) hurtTime--;
        fluidPos = blockPosition();
        Vec3 motion = getDeltaMovement();
        // Sideways moves ignore walls here, whereas Minecraft collides them with blocks.
        double x = getX() + motion.x;
        double y = getY() + motion.y;
        double z = getZ() + motion.z;
        boolean landed = false;
        for (double by = Math.floor(getY() - 1.0e-4); motion.y <= 0 && !landed && by >= Math.floor(y - 1.0e-4); by--) {
            landed = level.getBlockState(BlockPos.containing(x, by, z)).isSolidRender();
            if (landed) y = by + 1;
        }
        fallDistance = landed ? 0 : fallDistance - Math.min(0, motion.y);
        setPos(x, y, z);
        setOnGround(landed);
        // Horizontal motion is never damped here, whereas Minecraft multiplies it by friction each
        // tick.
        setDeltaMovement(motion.x, landed ? 0 : (motion.y - 0.08) * 0.98, motion.z);
    }
}
