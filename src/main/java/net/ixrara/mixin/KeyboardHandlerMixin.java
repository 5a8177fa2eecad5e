package net.ixrara.mixin;

import net.ixrara.module.ModuleManager;
import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.input.KeyEvent;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(KeyboardHandler.class)
public abstract class KeyboardHandlerMixin {
    /** A key pressed with no screen open toggles the modules bound to it. */
    @Inject(method = "keyPress", at = @At("HEAD"))
    private void ixrara$keyPress(long window, int action, KeyEvent event, CallbackInfo ci) {
        if (action == 1 && Minecraft.getInstance().screen == null) {
            ModuleManager.onKeyPressed(event.key());
        }
    }
}
