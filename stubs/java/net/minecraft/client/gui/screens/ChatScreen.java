// Stand-in for Minecraft, which no registry here serves: the chat screen: typing, Backspace, Enter sends the line and closes it.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.input.KeyEvent;

public class ChatScreen extends Screen {
    private final String initial;
    protected EditBox input;

    public ChatScreen(String initial) {
        this.initial = initial;
    }

    @Override
    protected void init() {
        input = new EditBox(height - 12, 12);
        input.setValue(initial);
        input.setResponder(this::onEdited);
    }

    /**
     * Empty here; Minecraft refreshes command suggestions on each edit.
     */
    private void onEdited(String value) {
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        if (event.key() == 257) {
            handleChatInput(input.getValue(), true);
            minecraft.setScreen(null);
        } else if (event.key() == 259) {
            input.deleteChars(-1);
        } else {
            return super.keyPressed(event);
        }
        return true;
    }

    @Override
    public boolean charTyped(char character) {
        input.insertText(String.valueOf(character));
        return true;
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        return false;
    }

    @Override
    public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        graphics.fill(2, height - 14, width - 2, height - 2, 0x80000000);
        graphics.text(minecraft.font, input.getValue(), 4, height - 12, 0xFFE0E0E0, true);
        if (input.getSuggestion() != null) {
            graphics.text(minecraft.font, input.getSuggestion(), 4 + minecraft.font.width(input.getValue()), height - 12, 0xFF808080, true);
        }
    }

    public void handleChatInput(String message, boolean addToHistory) {
        // Every line goes to sendChat and addToHistory is ignored, whereas Minecraft sends lines
        // starting with a slash as commands.
        if (!message.isBlank()) minecraft.getConnection().sendChat(message);
    }
}
