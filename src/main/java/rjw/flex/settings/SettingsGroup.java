/*
 * A named group of settings, which can hold child groups.
 */
package rjw.flex.settings;

import java.util.Vector;

public class SettingsGroup {

    private final String name;
    private final Vector children = new Vector();

    public SettingsGroup(String name) {
        this.name = name;
    }


    public void addChild(SettingsGroup child) {
        children.add(child);
    }
}
