/*
 * Shares one ExecutorFactory2, constructed with 4 when the class loads.
 */
package app.oblanex;

import workers.ExecutorFactory2;

public final class WorkerPoolHolder
{
  public static final ExecutorFactory2 executor = new ExecutorFactory2(4);
}
