// Stand-in for the reporting server's logger: hands on to java.util.logging, debug at FINE.
package com.hof.util;

import java.util.logging.Logger;

public class YFLogger
{
	private final Logger logger;

	private YFLogger(Logger logger)
	{
		this.logger = logger;
	}

	public static YFLogger getLogger(Class<?> c)
	{
		return new YFLogger(Logger.getLogger(c.getName()));
	}

	public void debug(String message)
	{
		logger.fine(message);
	}
}
