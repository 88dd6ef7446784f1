/*
 * Base of the text bundles: a list bundle whose keys all start with one acronym ("LBL", "TLT",
 * "MSG"), by which Resources finds the bundle of a key.
 */
package rjw.dc.util;

import java.util.ListResourceBundle;

public abstract class ModularResourceBundle extends ListResourceBundle {

    public abstract Object[][] getContents();

    public abstract String getAcronym();
}
