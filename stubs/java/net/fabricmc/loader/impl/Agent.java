// Stand-in for Fabric Loader, which no registry here serves: a Java agent that applies the mods' mixins
// with the real Mixin library before any game class loads.
package net.fabricmc.loader.impl;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class Agent {
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/", "com/google/", "net/fabricmc/loader/"};
    private static final ThreadLocal<Boolean> BUSY = ThreadLocal.withInitial(() -> false);

    private Agent() {
    }

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonObject mod : Loader.mods()) {
            for (JsonElement config : mod.getAsJsonArray("mixins")) {
                // Each entry is read as a plain string, whereas Fabric Loader also accepts an
                // object naming a config and an environment, which getAsString here rejects with
                // an exception.
                Mixins.addConfiguration(config.getAsString());
            }
        }
        MixinServiceImpl.phases.accept(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((MixinServiceImpl) MixinService.getService()).createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || BUSY.get() || skipped(name)) return null;
                BUSY.set(true);
                try {
                    return transformer.transformClass(MixinEnvironment.getCurrentEnvironment(), name.replace('/', '.'), bytes);
                } catch (Throwable e) {
                    // The JVM drops what a transformer throws: a mixin that fails ends the run loudly instead.
                    System.err.println("Mixin failed on " + name);
                    e.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                } finally {
                    BUSY.set(false);
                }
            }
        });
    }

    private static boolean skipped(String name) {
        for (String prefix : SKIPPED) {
            if (name.startsWith(prefix)) return true;
        }
        return false;
    }
}
