package rjw.dc.console.components;

import javax.swing.JColorChooser;

/** Picks the background color of the windows. */
public class BackgroundColorField extends JColorChooser {
}
