// Stand-in for the reporting server's base class of analytic functions: keeps parameters and their values.
package com.hof.mi.interfaces;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AnalyticalFunction
{
	private final List<UserInputParameters.Parameter> parameters = new ArrayList<UserInputParameters.Parameter>();
	private final Map<String, Object> values = new HashMap<String, Object>();

	public AnalyticalFunction()
	{
		setupParameters();
	}

	public abstract String getName();
	public abstract String getDescription();
	public abstract String getColumnHeading(String colName);
	public abstract String getCategory();
	public abstract int getReturnType();
	public abstract boolean acceptsNativeType(int type);
	protected abstract void setupParameters();
	public abstract boolean isPivotEnabled();
	public abstract String getPivotControlKey();
	public abstract void preAnalyticFunction(Object[] data);
	public abstract Object applyAnalyticFunction(int i, Object data);

	protected void addParameter(UserInputParameters.Parameter p)
	{
		parameters.add(p);
		values.put(p.getUniqueKey(), p.getDefaultValue());
	}

	public List<UserInputParameters.Parameter> getParameters()
	{
		return parameters;
	}

	public void setParameterValue(String key, Object value)
	{
		values.put(key, value);
	}

	protected Object getParameterValue(String key)
	{
		return values.get(key);
	}
}
