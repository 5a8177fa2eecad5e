package net.ixrara.setting;

public class IntSetting extends Setting<Integer> {
    private final int min;
    private final int max;
    private final int step;

    public IntSetting(String name, String description, int value, int min, int max, int step) {
        super(name, description, value);
        this.min = min;
        this.max = max;
        this.step = step;
    }

    @Override
    public void parse(String text) {
        String range = getName() + " takes a whole number from " + min + " to " + max;
        int number;
        try {
            number = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(range);
        }
        if (number < min || number > max) throw new IllegalArgumentException(range);
        value = number;
    }
}
