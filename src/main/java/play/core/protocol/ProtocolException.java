package play.core.protocol;

/**
 * Unchecked, so callers are not forced to catch it.
 */
public class ProtocolException extends RuntimeException {
   // The int argument does not change behaviour; every variant passes the message through.
   public ProtocolException(String message, int kind) {
      super(message);
   }

   public ProtocolException(String message, Throwable cause, int kind) {
      super(message, cause);
   }

   public ProtocolException(Throwable cause) {
      super(cause);
   }
}
