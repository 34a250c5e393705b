/*
 * Loads the hl95 resource bundle once, when the class is first used, and serves its values by key.
 */
package com.alrolix.hl95.conf;

import java.util.ResourceBundle;

public class HL95Config {
	
	private static ResourceBundle  rb;
	static{
		rb = ResourceBundle.getBundle("hl95");
	}

	public static String getValue(String key)
	{
		// Throws MissingResourceException for an absent key.
		return rb.getString(key);
	}
}
