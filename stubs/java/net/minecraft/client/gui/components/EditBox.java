// Stand-in for Minecraft, which no registry here serves: a one-line text box with a cursor, a grey suggestion and a responder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

public class EditBox {
    private final int y;
    private final int height;
    private String value = "";
    private String suggestion;
    private int cursor;
    private Consumer<String> responder = text -> { };

    public EditBox(int y, int height) {
        this.y = y;
        this.height = height;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String text) {
        // Nothing is truncated or filtered, unlike Minecraft's length limit.
        value = text;
        cursor = text.length();
        responder.accept(text);
    }

    public void insertText(String text) {
        int at = cursor;
        setValue(value.substring(0, at) + text + value.substring(at));
        cursor = at + text.length();
    }

    public void deleteChars(int count) {
        int from = Math.max(0, cursor + count);
        setValue(value.substring(0, from) + value.substring(cursor));
        cursor = from;
    }

    public void moveCursorToEnd(boolean select) {
        // The select flag is ignored; Minecraft's EditBox extends the selection when it is true.
        cursor = value.length();
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setResponder(Consumer<String> responder) {
        this.responder = responder;
    }

    public int getY() {
        return y;
    }

    public int getHeight() {
        return height;
    }
}
