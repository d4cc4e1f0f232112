/*
 * Checks MovingAverage2 by running it the way the helper does: an optional NUMPERIODS value is
 * set, the whole column goes to preAnalyticFunction, then applyAnalyticFunction is called once per
 * row. The expected arrays show a default window of four and that blank rows stay blank.
 */
import static org.junit.Assert.*;

import com.hof.mi.interfaces.UserInputParameters;
import org.junit.Test;

public class MovingAverage2Test
{
	// Runs the function as the server does; a null periods leaves the default.
	private static Object[] average(Integer periods, Object... column)
	{
		MovingAverage2 f = new MovingAverage2();
		if (periods != null)
			f.setParameterValue("NUMPERIODS", periods);
		// The function gets the whole column before any row is asked for.
		f.preAnalyticFunction(column);
		Object[] result = new Object[column.length];
		for (int i = 0; i < column.length; i++)
			result[i] = f.applyAnalyticFunction(i, column[i]);
		return result;
	}

	@Test
	public void averagesTheLastPeriodsValues()
	{
		// With the default window of four, row 3 gives (1+2+3+4)/4 = 2.5, and earlier rows have
		// too few values, so they give null.
		assertArrayEquals(new Object[] {null, null, null, 2.5, 3.5}, average(null, 1, 2, 3, 4, 5));
		assertArrayEquals(new Object[] {null, 1.5, 2.5, 3.5, 4.5}, average(2, 1, 2, 3, 4, 5));
	}

	@Test
	public void blankRowsStayBlankAndDoNotFillTheWindow()
	{
		// Nulls are skipped, not counted: row 5 holds 4, the fourth non-null value, so it gives
		// (1+2+3+4)/4 = 2.5.
		assertArrayEquals(new Object[] {null, null, null, null, null, 2.5, 3.5}, average(null, null, 1, null, 2, 3, 4, 5));
	}

	@Test
	public void describesItselfAndItsParameters()
	{
		MovingAverage2 f = new MovingAverage2();
		assertEquals("Moving Average of Sales", f.getColumnHeading("Sales"));
		assertEquals("Statistical", f.getCategory());
		assertEquals("Periods", f.getParameters().get(0).getDisplayName());
		assertTrue(f.acceptsNativeType(f.getReturnType()));
		assertFalse(f.acceptsNativeType(3));
		assertTrue(f.isPivotEnabled());
		// The pivot control key must match the unique key of one declared parameter.
		boolean declared = false;
		for (UserInputParameters.Parameter p : f.getParameters())
			declared |= p.getUniqueKey().equals(f.getPivotControlKey());
		assertTrue(declared);
	}
}
