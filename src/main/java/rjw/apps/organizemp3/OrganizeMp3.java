/*
 * Starts the organizer by registering three text resource bundles with Resources, running the
 * settings initializer and then building and showing the organizer frame.
 */
package rjw.apps.organizemp3;

import java.util.ResourceBundle;

import rjw.dc.resources.DCLabels;
import rjw.dc.resources.DCMessages;
import rjw.dc.resources.DCTooltips;
import rjw.dc.settings.SettingInitializator;
import rjw.dc.util.ModularResourceBundle;
import rjw.dc.util.Resources;

/**
 * This is a simple MP3Organizer program. 
 *
 */
public class OrganizeMp3 {

	  /**
	   * Constructs the application's top frame and makes it visible.
	   */
	  public static void main(String[] args) {
		  
		// Each bundle is found through its class name, and the cast fails unless the loaded bundle
		// is a ModularResourceBundle.
		Resources.addTextResourceBundle((ModularResourceBundle) 
			ResourceBundle.getBundle(DCTooltips.class.getName()));
		Resources.addTextResourceBundle((ModularResourceBundle) 
			ResourceBundle.getBundle(DCLabels.class.getName()));
		Resources.addTextResourceBundle((ModularResourceBundle) 
			ResourceBundle.getBundle(DCMessages.class.getName()));
		
		// Runs before the frame is built, because the frame's constructor reads Settings values.
		new SettingInitializator();
		OrganizeMp3UI oUi = new OrganizeMp3UI();
		oUi.show();
		
	  }

}
