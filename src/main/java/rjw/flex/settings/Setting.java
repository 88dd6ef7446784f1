/*
 * One setting: its value type, key, value (the default until the settings file or the user sets
 * another), editing component and texts. Types: 0 text, 1 number, 2 color, 3 yes/no,
 * 5 size, 6 list of numbers.
 */
package rjw.flex.settings;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JComponent;

public class Setting {

    private final int type;
    private final String key;
    private Object value;
    private final JComponent component;
    private final String tooltip, label;
    private final boolean readonly, display;

    public Setting(int type, String key, Object value, JComponent component, String tooltip, String label,
            boolean readonly, boolean display) {
        this.type = type;
        this.key = key;
        this.value = value;
        this.component = component;
        this.tooltip = tooltip;
        this.label = label;
        this.readonly = readonly;
        this.display = display;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** The value as it is written in the settings file. */
    String getValueAsText() {
        if (value instanceof Color) {
            Color c = (Color) value;
            return c.getRed() + "," + c.getGreen() + "," + c.getBlue();
        }
        if (value instanceof Dimension)
            return ((Dimension) value).width + "," + ((Dimension) value).height;
        if (value instanceof int[]) {
            StringBuilder sb = new StringBuilder();
            for (int i : (int[]) value)
                sb.append(sb.length() == 0 ? "" : ",").append(i);
            return sb.toString();
        }
        return String.valueOf(value);
    }

    /** Reads a value written by getValueAsText back into the setting's type. */
    void setValueAsText(String text) {
        String[] parts = text.trim().isEmpty() ? new String[0] : text.trim().split(",");
        int[] numbers = new int[type == 0 || type == 3 ? 0 : parts.length];
        for (int i = 0; i < numbers.length; i++)
            numbers[i] = Integer.parseInt(parts[i].trim());
        switch (type) {
            case 1: value = Integer.valueOf(numbers[0]); break;
            case 2: value = new Color(numbers[0], numbers[1], numbers[2]); break;
            case 3: value = Boolean.valueOf(text.trim()); break;
            case 5: value = new Dimension(numbers[0], numbers[1]); break;
            case 6: value = numbers; break;
            default: value = text;
        }
    }
}
