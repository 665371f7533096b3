/*
 * IOException reporting that a flat byte array ran out of space, wrapping an underlying cause.
 */
package proto;

import java.io.IOException;

public final class FlushException extends IOException {

    public FlushException(String message, Throwable cause) {
        // String.valueOf turns a null message into "null", so only an empty message leaves the
        // fixed text ending in a bare ": ".
        super(String.valueOf(message).length() != 0 ? "CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(String.valueOf(message)) : new String("CodedOutputStream was writing to a flat byte array and ran out of space.: "), cause);
    }

    public FlushException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
