/*
 * Sets up once what both programs need before any window or query: the three text bundles, then
 * the settings, which SettingInitializator creates after DataCrow.properties in the working folder
 * is deleted. Its tests check that a value that is set survives a second SettingInitializator and
 * that texts fill their placeholders.
 */
package rjw.dc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dimension;
import java.io.File;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

import rjw.dc.settings.SettingInitializator;
import rjw.dc.util.ModularResourceBundle;
import rjw.dc.util.Resources;
import rjw.flex.settings.Settings;

public class StartTest {

    private static boolean started;

    /** Loads the three bundles and the settings, as the starts of both programs do. */
    public static synchronized void start() {
        // Synchronized together with the flag, so every test class can call start while the
        // bundles are added only once per JVM.
        if (started)
            return;
        for (String bundle : new String[] {"rjw.dc.resources.DCTooltips", "rjw.dc.resources.DCLabels", "rjw.dc.resources.DCMessages"})
            Resources.addTextResourceBundle((ModularResourceBundle) ResourceBundle.getBundle(bundle));
        new File("DataCrow.properties").delete();
        new SettingInitializator();
        started = true;
    }

    @Test
    void aValueThatIsSetIsReadAgainOnTheNextStart() {
        start();
        Settings.setValue("Main_View_Size", new Dimension(640, 480));
        Settings.setValue("Hidden_Fields_MP3", new int[] {0, 6});
        // Settings.setValue saved each value to the file at once, so this second initializator
        // reads them back, the int array included.
        new SettingInitializator();
        assertEquals(new Dimension(640, 480), Settings.getValueAsDimension("Main_View_Size"));
        assertArrayEquals(new int[] {0, 6}, (int[]) Settings.getValue("Hidden_Fields_MP3"));
    }

    @Test
    void textsFillTheirPlaceHoldersAndAnUnknownKeyIsGivenBack() {
        start();
        // The three strings go into the text's placeholders; an unknown key comes back as the key
        // itself rather than as null or an error.
        assertEquals("Searching the online database for Metropolis (2 of 3)",
                Resources.getText("LBL.lblSearchingFor", new String[] {"Metropolis", "2", "3"}));
        assertEquals("LBL.noSuchKey", Resources.getText("LBL.noSuchKey"));
    }
}
