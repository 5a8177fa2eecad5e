package net.ixrara;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.ixrara.command.CommandManager;
import net.ixrara.module.ModuleManager;

public class IxraRa implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ModuleManager.init();
        CommandManager.init();
        ClientTickEvents.END_CLIENT_TICK.register(client -> ModuleManager.onTick());
    }
}
