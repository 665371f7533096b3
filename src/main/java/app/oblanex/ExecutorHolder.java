/*
 * Shares one ExecutorFactory, constructed with 4 when the class loads.
 */
package app.oblanex;

import executors.ExecutorFactory;

public final class ExecutorHolder
{
  public static final ExecutorFactory executor = new ExecutorFactory(4);
}
