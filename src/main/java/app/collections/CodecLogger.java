/*
 * Holds a constant log level of 0, and loading the class also fetches a Logger named after it.
 */
package app.collections;

import java.util.logging.Logger;

public final class CodecLogger {
  public static final int LOG_LEVEL;

  static {
    LOG_LEVEL = 0;
    Logger.getLogger(CodecLogger.class.getName());
  }
}
