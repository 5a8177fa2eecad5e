package net.ixrara.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.ixrara.command.Command;
import net.ixrara.command.CommandManager;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.input.KeyEvent;

public class ChatCommandSuggestor {
    private static final int ROW_HEIGHT = 12;
    private static final int MAX_VISIBLE = 8;
    private static final int PADDING = 4;
    private static final int BOX_OFFSET = 4;

    private final ChatScreen screen;
    private final EditBox input;
    private final List<String> completions = new ArrayList<>();
    private final List<String> displays = new ArrayList<>();
    private int selected = 0;

    public ChatCommandSuggestor(ChatScreen screen, EditBox input) {
        this.screen = screen;
        this.input = input;
    }

    public void refresh() {
        completions.clear();
        displays.clear();
        selected = 0;
        String text = input.getValue();
        if (text == null || !text.startsWith(".")) {
            input.setSuggestion(null);
            return;
        }
        String content = text.substring(1).trim();
        String[] parts = content.split("\\s+");
        String first = parts.length > 0 ? parts[0] : "";
        if (parts.length <= 1) {
            Command exact = CommandManager.find(first);
            if (exact != null) {
                addArgSuggestions(exact, new String[0]);
            } else {
                for (Command c : CommandManager.searchCommands(first)) {
                    addCommandSuggestion(c);
                }
            }
        } else {
            Command cmd = CommandManager.find(first);
            if (cmd != null) {
                String[] args = new String[parts.length - 1];
                System.arraycopy(parts, 1, args, 0, args.length);
                addArgSuggestions(cmd, args);
            }
        }
        updateSuggestionHint();
    }

    private void addCommandSuggestion(Command c) {
        String syntax = c.getSyntax();
        completions.add("." + c.getName() + (syntax.isEmpty() ? "" : " "));
        displays.add("." + c.getName() + (syntax.isEmpty() ? "" : " " + syntax) + " - " + c.getDescription());
    }

    private void addArgSuggestions(Command cmd, String[] args) {
        for (String s : cmd.suggest(args)) {
            completions.add("." + cmd.getName() + " " + s);
            displays.add("." + cmd.getName() + " " + s);
        }
    }

    private void updateSuggestionHint() {
        String text = input.getValue();
        if (completions.isEmpty() || text == null) {
            input.setSuggestion(null);
            return;
        }
        int index = clamp(selected, 0, completions.size() - 1);
        String full = completions.get(index);
        if (full.toLowerCase(Locale.ROOT).startsWith(text.toLowerCase(Locale.ROOT))) {
            input.setSuggestion(full.substring(text.length()));
        } else {
            input.setSuggestion(null);
        }
    }

    public boolean handleKey(KeyEvent event) {
        if (completions.isEmpty()) return false;
        int key = event.key();
        if (key == 258) { // TAB
            complete();
            return true;
        }
        if (key == 265) { // UP
            selected = (selected - 1 + completions.size()) % completions.size();
            updateSuggestionHint();
            return true;
        }
        if (key == 264) { // DOWN
            selected = (selected + 1) % completions.size();
            updateSuggestionHint();
            return true;
        }
        return false;
    }

    public boolean scroll(double delta) {
        if (completions.isEmpty()) return false;
        selected = clamp(selected - (int) Math.signum(delta), 0, completions.size() - 1);
        updateSuggestionHint();
        return true;
    }

    private void complete() {
        if (completions.isEmpty()) return;
        int index = clamp(selected, 0, completions.size() - 1);
        input.setValue(completions.get(index));
        input.moveCursorToEnd(false);
        refresh();
    }

    public void render(GuiGraphicsExtractor graphics) {
        if (completions.isEmpty()) return;
        Font font = Minecraft.getInstance().font;
        int boxWidth = 0;
        for (String display : displays) {
            boxWidth = Math.max(boxWidth, font.width(display));
        }
        boxWidth = Math.min(boxWidth + PADDING * 2, screen.width - 4);
        int visible = Math.min(completions.size(), MAX_VISIBLE);
        int boxHeight = visible * ROW_HEIGHT + PADDING;
        int x = BOX_OFFSET / 2;
        int y = input.getY() - boxHeight - BOX_OFFSET;
        if (y < 0) y = input.getY() + input.getHeight() + BOX_OFFSET;

        graphics.fill(x, y, x + boxWidth, y + boxHeight, GuiTheme.background());
        graphics.fill(x, y, x + boxWidth, y + 1, GuiTheme.accent());

        int startIndex = clamp(selected - MAX_VISIBLE + 1, 0, Math.max(0, completions.size() - visible));
        for (int i = startIndex; i < startIndex + visible; i++) {
            if (i < 0 || i >= completions.size()) continue;
            int rowY = y + 2 + (i - startIndex) * ROW_HEIGHT;
            if (i == selected) {
                int accent = GuiTheme.accent();
                graphics.fill(x + 1, rowY, x + boxWidth - 1, rowY + ROW_HEIGHT, (accent & 0x00FFFFFF) | 0x2E000000);
                graphics.fill(x + 1, rowY, x + 3, rowY + ROW_HEIGHT, accent);
            }
            graphics.text(font, displays.get(i), x + PADDING, rowY + 2, -1, false);
        }
    }

    private int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
