package net.ixrara.mixin;

import net.ixrara.module.Module;
import net.ixrara.module.ModuleManager;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.ScreenEffectRenderer;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ScreenEffectRenderer.class)
public abstract class ScreenEffectRendererMixin {
    /** NoRender's Water toggle skips the water overlay. */
    @Inject(method = "renderWater", at = @At("HEAD"), cancellable = true)
    private static void ixrara$renderWater(Minecraft minecraft, GuiGraphicsExtractor graphics, CallbackInfo ci) {
        Module noRender = ModuleManager.find("NoRender");
        if (noRender.isEnabled() && (Boolean) noRender.getSetting("Water").getValue()) ci.cancel();
    }
}
