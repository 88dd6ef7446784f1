/*
 * Starts the organizer by registering three text resource bundles with Resources, running the
 * settings initializer and then building and showing the organizer frame. Each bundle class is
 * looked up by name only once and kept in a static field.
 */
package rjw.apps.organizemp3;

import java.util.ResourceBundle;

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
			ResourceBundle.getBundle((tooltipsClass == null ? (tooltipsClass = classForName("rjw.dc.resources.DCTooltips")): tooltipsClass).getName()));
		Resources.addTextResourceBundle((ModularResourceBundle) 
			ResourceBundle.getBundle((labelsClass == null ? (labelsClass = classForName("rjw.dc.resources.DCLabels")): labelsClass).getName()));
		Resources.addTextResourceBundle((ModularResourceBundle) 
			ResourceBundle.getBundle((messagesClass == null ? (messagesClass = classForName("rjw.dc.resources.DCMessages")): messagesClass).getName()));
		
		// Runs before the frame is built, because the frame's constructor reads Settings values.
		new SettingInitializator();
		OrganizeMp3UI oUi = new OrganizeMp3UI();
		oUi.show();
		
	  }
	  
static Class tooltipsClass, labelsClass, messagesClass;

	  /**
	   * Turns the checked ClassNotFoundException into an unchecked error so the lookup can sit
	   * inside the field-caching expressions in main.
	   */
	  static Class classForName(String name) {
	    try {
	      return Class.forName(name);
	    }
	    catch (ClassNotFoundException ex) {
	      throw new NoClassDefFoundError(ex.getMessage());
	    }
	  }

}
