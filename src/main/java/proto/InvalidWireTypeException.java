package proto;

/**
 * Parse exception carrying a fixed message about a tag with an invalid wire type.
 */
public final class InvalidWireTypeException extends InvalidMessageException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
