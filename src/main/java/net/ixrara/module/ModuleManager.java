package net.ixrara.module;

import java.util.List;

import net.ixrara.module.combat.CrystalAura;
import net.ixrara.module.combat.KillAura;
import net.ixrara.module.combat.Trigger;
import net.ixrara.module.combat.Velocity;
import net.ixrara.module.movement.AirJump;
import net.ixrara.module.movement.Flight;
import net.ixrara.module.movement.Glide;
import net.ixrara.module.movement.Jesus;
import net.ixrara.module.movement.LongJump;
import net.ixrara.module.movement.NoFall;
import net.ixrara.module.movement.Speed;
import net.ixrara.module.movement.SpinBot;
import net.ixrara.module.movement.Step;
import net.ixrara.module.render.BlockOverlay;
import net.ixrara.module.render.ESP;
import net.ixrara.module.render.NoRender;
import net.ixrara.module.world.AutoMine;
import net.ixrara.module.world.FastBreak;
import net.ixrara.module.world.FastPlace;
import net.ixrara.module.world.Nuker;
import net.ixrara.module.world.Scaffold;

public final class ModuleManager {
    private static List<Module> modules = List.of();

    private ModuleManager() {
    }

    public static void init() {
        modules = List.of(new CrystalAura(), new KillAura(), new Trigger(), new Velocity(),
                new AirJump(), new Flight(), new Glide(), new Jesus(), new LongJump(), new NoFall(), new Speed(),
                new SpinBot(), new Step(),
                new BlockOverlay(), new ESP(), new NoRender(),
                new AutoMine(), new FastBreak(), new FastPlace(), new Nuker(), new Scaffold());
    }

    public static List<Module> getModules() {
        return modules;
    }

    /** The module of that name, case ignored, or null. */
    public static Module find(String name) {
        for (Module module : modules) {
            if (module.getName().equalsIgnoreCase(name)) return module;
        }
        return null;
    }

    public static void onTick() {
        for (Module module : modules) {
            if (module.isEnabled()) module.onTick();
        }
    }

    public static void onKeyPressed(int key) {
        for (Module module : modules) {
            if (module.getKey() == key) module.toggle();
        }
    }
}
