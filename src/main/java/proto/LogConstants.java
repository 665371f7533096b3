/*
 * Sets VERSION to zero and obtains a class-named Logger when loaded.
 */
package proto;

import java.util.logging.Logger;

public final class LogConstants {
    public static final int VERSION;

    static {
        VERSION = 0;
        Logger.getLogger(LogConstants.class.getName());
    }
}
