// Stand-in for the reporting server's text table: looks keys up in text.properties beside it; a missing key throws.
package com.hof.util;

import java.util.ResourceBundle;

public class UtilString
{
	public static String getResourceString(String key)
	{
		return ResourceBundle.getBundle("com.hof.util.text").getString(key);
	}
}
