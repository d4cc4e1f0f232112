// Stand-in for the reporting server's user input parameters: a Parameter keeps what a function declares.
package com.hof.mi.interfaces;

import java.util.HashMap;
import java.util.Map;

public class UserInputParameters
{
	public static class Parameter
	{
		private String uniqueKey;
		private String displayName;
		private String description;
		private int dataType;
		private int displayType;
		private Object defaultValue;
		private final Map<Integer, Boolean> acceptsFieldType = new HashMap<Integer, Boolean>();

		public void setUniqueKey(String uniqueKey)
		{
			this.uniqueKey = uniqueKey;
		}

		public String getUniqueKey()
		{
			return uniqueKey;
		}

		public void setDisplayName(String displayName)
		{
			this.displayName = displayName;
		}

		public String getDisplayName()
		{
			return displayName;
		}

		public void setDescription(String description)
		{
			this.description = description;
		}

		public String getDescription()
		{
			return description;
		}

		public void setDataType(int dataType)
		{
			this.dataType = dataType;
		}

		public void setDisplayType(int displayType)
		{
			this.displayType = displayType;
		}

		public void setDefaultValue(Object defaultValue)
		{
			this.defaultValue = defaultValue;
		}

		public Object getDefaultValue()
		{
			return defaultValue;
		}

		public void setAcceptsFieldType(int type, boolean accepts)
		{
			acceptsFieldType.put(type, accepts);
		}
	}
}
