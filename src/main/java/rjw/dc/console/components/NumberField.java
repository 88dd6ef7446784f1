package rjw.dc.console.components;

import javax.swing.JFormattedTextField;
import javax.swing.text.NumberFormatter;

/** A text field that takes whole numbers only. */
public class NumberField extends JFormattedTextField {

    public NumberField() {
        super(new NumberFormatter());
        ((NumberFormatter) getFormatter()).setValueClass(Integer.class);
    }
}
