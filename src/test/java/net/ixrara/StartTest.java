/*
 * Checks the mod's wiring once it has started. It covers how many modules register, that bound
 * keys toggle modules only while no screen is open, that only enabled modules act on a tick, and
 * that FastPlace clears the place delay.
 */
package net.ixrara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.ixrara.module.ModuleManager;
import org.junit.jupiter.api.Test;

class StartTest extends ModTest {
    @Test
    void loaderRegistersAllModules() {
        assertEquals(21, ModuleManager.getModules().size());
    }

    @Test
    void keyTogglesBoundModuleOnlyWithNoScreenOpen() {
        key(67);
        assertTrue(module("Flight").isEnabled());
        key(67);
        assertFalse(module("Flight").isEnabled());
        // In KeyboardHandler, key 84 opens the chat screen, which then takes the next key instead
        // of the binding.
        key(84);
        key(67);
        assertFalse(module("Flight").isEnabled());
    }

    @Test
    void enabledModulesTickAndDisabledOnesDoNot() {
        key(68);
        tick(1);
        assertEquals(15, player().getYRot());
        key(68);
        tick(1);
        // Yaw stays at 15 because the disabled module no longer turns the player.
        assertEquals(15, player().getYRot());
    }

    @Test
    void fastPlaceClearsDelayThroughAccessor() {
        mc.startUseItem();
        tick(1);
        // startUseItem sets the delay to 4, and one tick lowers it to 3.
        assertEquals(3, mc.getRightClickDelay());
        key(66);
        tick(1);
        assertEquals(0, mc.getRightClickDelay());
    }
}
