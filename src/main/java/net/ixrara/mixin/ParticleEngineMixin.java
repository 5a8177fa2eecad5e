package net.ixrara.mixin;

import net.ixrara.module.Module;
import net.ixrara.module.ModuleManager;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ParticleEngine.class)
public abstract class ParticleEngineMixin {
    /** NoRender's Particles toggle keeps new particles out. */
    @Inject(method = "add", at = @At("HEAD"), cancellable = true)
    private void ixrara$add(Particle particle, CallbackInfo ci) {
        Module noRender = ModuleManager.find("NoRender");
        if (noRender.isEnabled() && (Boolean) noRender.getSetting("Particles").getValue()) ci.cancel();
    }
}
