package net.ixrara.module.movement;

import net.ixrara.module.Category;
import net.ixrara.setting.BoolSetting;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;

public class NoFall extends net.ixrara.module.Module {
    private final BoolSetting groundSpoof = new BoolSetting("GroundSpoof", "Send on-ground packets to prevent fall damage", true);

    public NoFall() {
        super("NoFall", "Prevents fall damage", Category.MOVEMENT, 65);
        addSetting(groundSpoof);
    }

    @Override
    public void onTick() {
        if (mc.player == null || mc.player.isFallFlying()) {
            return;
        }
        if (mc.player.fallDistance > 3.0 && !mc.player.onGround()) {
            mc.player.fallDistance = 0.0;
            if (groundSpoof.getValue() && mc.getConnection() != null) {
                mc.getConnection().send(new ServerboundMovePlayerPacket.StatusOnly(true, false));
            }
        }
    }
}
