/*
 * Turns a message key into text. A named application bundle overrides the shared
 * FrameworkException bundle, and a key found in neither bundle is returned unchanged.
 */
package com.quavedex.framework.exception;

import java.util.ResourceBundle;

public class FrameworkExceptionUtils {
	
	/**
	 * Loaded once when the class loads; if the bundle is missing, getBundle throws
	 * MissingResourceException and the class fails to initialize.
	 */
	private static ResourceBundle frameworkResourceBundle
	= ResourceBundle.getBundle("FrameworkException");
	
	public static String getMessageFromResource(String key, String applicationResourceBundle) {
		ResourceBundle applBundle = null;
		if (applicationResourceBundle != null) {
			applBundle = ResourceBundle.getBundle(applicationResourceBundle);
		}

		String value = null;
		if (frameworkResourceBundle != null && frameworkResourceBundle.containsKey(key)) {
			value = frameworkResourceBundle.getString(key);
		}
		if (applBundle != null && applBundle.containsKey(key)) {
			value = applBundle.getString(key);
		}
		if (value == null) {
			value = key;
		}
		return value;
	}
}
