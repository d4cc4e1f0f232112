// Plays the reporting server's part: lists MovingAverage2 and its parameters, then runs it on one column.
// Arguments: the periods, then the column's values, an empty one being a blank row.
import com.hof.mi.interfaces.UserInputParameters;

public class RunMovingAverage
{
	public static void main(String[] args)
	{
		MovingAverage2 f = new MovingAverage2();
		System.out.println(f.getName() + "\t" + f.getCategory() + "\t" + f.getDescription());
		for (UserInputParameters.Parameter p : f.getParameters())
			System.out.println(p.getDisplayName() + "\t" + p.getDescription());

		f.setParameterValue("NUMPERIODS", Integer.valueOf(args[0]));
		Object[] column = new Object[args.length - 1];
		for (int i = 0; i < column.length; i++)
			column[i] = args[i + 1].isEmpty() ? null : Double.valueOf(args[i + 1]);
		f.preAnalyticFunction(column);

		System.out.println(f.getColumnHeading("Sales"));
		for (int i = 0; i < column.length; i++)
			System.out.println(column[i] + "\t" + f.applyAnalyticFunction(i, column[i]));
	}
}
