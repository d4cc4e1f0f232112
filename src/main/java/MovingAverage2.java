import com.hof.mi.interfaces.AnalyticalFunction;
import com.hof.mi.interfaces.UserInputParameters;
import com.hof.util.UtilString;
import com.hof.util.YFLogger;

import java.util.LinkedHashMap;
import java.util.Map;

public class MovingAverage2 extends AnalyticalFunction
{
	private static final String cvsId = "$Id: MovingAverageAnalyticFunction.java,v 1.6 2013/11/28 23:55:21 jdoe Exp $"; //$NON-NLS-1$
	private static final YFLogger log = YFLogger.getLogger(MovingAverage2.class);

	private int periods = 0;
	private int oldest = 0;
	private Object[] resultSet = null;

	@Override
	public String getName()
	{
		return "Moving Average (Corrected)"; //$NON-NLS-1$
	}

	@Override
	public String getDescription()
	{
		return UtilString.getResourceString("mi.text.analytic.function.movingaverage.description"); //$NON-NLS-1$
	}

	@Override
	public String getColumnHeading(String colName)
	{
		return new StringBuilder("Moving Average of ").append(colName).toString(); //$NON-NLS-1$
	}

	@Override
	public String getCategory()
	{
		return UtilString.getResourceString("mi.text.statistical"); //$NON-NLS-1$
	}

	@Override
	public int getReturnType()
	{
		return 1;
	}

	@Override
	public boolean acceptsNativeType(int type)
	{
		if (type == 1)
			return true;
		else
			return false;
	}


	@Override
	protected void setupParameters()
	{
		UserInputParameters.Parameter p = new UserInputParameters.Parameter();
		p.setUniqueKey("NUMPERIODS"); //$NON-NLS-1$
		p.setDisplayName(UtilString.getResourceString("mi.text.analytic.function.movingaverage.parameter.periods.name")); //$NON-NLS-1$
		p.setDescription(UtilString.getResourceString("mi.text.analytic.function.movingaverage.parameter.periods.description")); //$NON-NLS-1$
		p.setDataType(1);
		p.setDisplayType(2);
		p.setDefaultValue(new Integer(4));
		addParameter(p);

		p = new UserInputParameters.Parameter();
		p.setUniqueKey("DATEFIELD"); //$NON-NLS-1$
		p.setDisplayName(UtilString.getResourceString("mi.text.analytic.function.movingaverage.parameter.date.name")); //$NON-NLS-1$
		p.setDescription(UtilString.getResourceString("mi.text.analytic.function.movingaverage.parameter.date.description")); //$NON-NLS-1$
		p.setDataType(100);
		p.setAcceptsFieldType(3, true);
		p.setAcceptsFieldType(5, true);
		p.setDisplayType(6);
		addParameter(p);
	}

	@Override
	public boolean isPivotEnabled()
	{
		return true;
	}

	@Override
	public String getPivotControlKey()
	{
		// Must match the key of the date parameter set up above.
		return "DATEFIELD"; //$NON-NLS-1$
	}

	@Override
	public void preAnalyticFunction(Object[] data)
	{
		Number num = (Number)getParameterValue("NUMPERIODS"); //$NON-NLS-1$
		periods = num.intValue();
		resultSet = new Object[data.length];

		log.debug(new StringBuilder("Processing Data for Periods: ").append(periods).append("...").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		Double sum = 0.0d;
		int count = 0;

		//Initialize a LinkedHashMap to contain no more than the correct number of items
		LinkedHashMap<Integer, Integer> queue = new LinkedHashMap<Integer, Integer>()
			{
				@Override
				protected boolean removeEldestEntry(Map.Entry<Integer, Integer> eldest)
				{
					// remember the index that drops out of the window so its value can be subtracted
					if (size() > periods)
						oldest = eldest.getKey();

					return size() > periods;
				}
		};

		for (int i = 0; i < data.length; i++)
		{
			if (data[i] != null)
			{
				queue.put(i, i);
				count++;
				// Values are parsed from their text, so a non-numeric entry throws
				// NumberFormatException.
				sum = sum + Double.valueOf(data[i].toString());

				// Until periods values (blank rows aside) have come, the window is not full and the
				// row stays null; at the periods-th value the average is the plain sum, e.g. 10/4 = 2.5.
				if (count < periods)
					resultSet[i] = null;
				else if (count == periods)
					resultSet[i] = sum/periods;
				else
				{
					// The put above has already evicted the entry leaving the window and stored
					// its index in oldest, so this subtraction must follow it. With periods 4 and
					// values 1 to 5, the sum reaches 15, drops the value at index 0, and gives
					// 14/4 = 3.5.
					sum = sum - Double.valueOf(data[oldest].toString());
					resultSet[i] = sum/periods;
				}
			}
		}


	}
	@Override
	public Object applyAnalyticFunction(int i, Object data)
	{
		// Only reads results computed in preAnalyticFunction, which must run first on the same
		// data.
		return resultSet[i];
	}
}
