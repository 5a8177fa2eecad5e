package net.ixrara.module.movement;

import net.ixrara.module.Category;
import net.ixrara.setting.BoolSetting;
import net.ixrara.setting.IntSetting;
import net.ixrara.setting.ModeSetting;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;

public class SpinBot extends net.ixrara.module.Module {
    private final IntSetting speed = new IntSetting("Speed", "Degrees per tick", 15, 1, 45, 1);
    private final ModeSetting mode = new ModeSetting("Mode", "What rotates", new String[]{"Body", "Full"}, 0);
    private final BoolSetting server = new BoolSetting("Server", "Send rotation to the server", true);

    public SpinBot() {
        super("SpinBot", "Spins your character in a circle", Category.MOVEMENT, 68);
        addSetting(speed);
        addSetting(mode);
        addSetting(server);
    }

    @Override
    public void onTick() {
        if (mc.player == null) {
            return;
        }
        float yaw = mc.player.getYRot() + speed.getValue();
        mc.player.setYRot(yaw);
        if (mode.is("Full")) {
            mc.player.setYHeadRot(yaw);
            mc.player.setYBodyRot(yaw);
        }
        if (server.getValue() && mc.getConnection() != null) {
            mc.getConnection().send(new ServerboundMovePlayerPacket.Rot(yaw,
                    mc.player.getXRot(), mc.player.onGround(), mc.player.horizontalCollision));
        }
    }
}
