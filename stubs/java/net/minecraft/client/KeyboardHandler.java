// Stand-in for Minecraft, which no registry here serves: key presses: the key bindings, the open screen, and T opening the chat.
package net.minecraft.client;

import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.input.KeyEvent;

public class KeyboardHandler {
    private final Minecraft minecraft;

    public KeyboardHandler(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** action: 1 press, 0 release. */
    public void keyPress(long window, int action, KeyEvent event) {
        for (KeyMapping mapping : minecraft.options.keyMappings) {
            if (mapping.getKey() == event.key()) mapping.setDown(action != 0);
        }
        if (action != 1) return;
        if (minecraft.screen != null) {
            minecraft.screen.keyPressed(event);
        } else if (event.key() == 84) {
            minecraft.setScreen(new ChatScreen(""));
        }
    }
}
