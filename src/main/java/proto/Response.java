/*
 * Holds a status, a message string and a payload, and registers one shared default instance
 * through ai.l at class load.
 */
package proto;

public final class Response extends ai<Response, ResponseBuilder>
    implements jj
{
  private static final Response DEFAULT_INSTANCE = new Response();
  private int bits;
  private ResponseStatus status;
  private String message = "";
  private ResponsePayload payload;
  static {
    ai.l(Response.class, DEFAULT_INSTANCE);
  }
  @Override
  public final Object m(int i, Object argument, Object extra) {
    // Here i = 5 yields a ResponseBuilder built with 0, and i = 6 returns the shared default;
    // unmatched values return null.
    switch(i - 1)
    {
      case 0:
        return (byte)1;

      case 2:
        Object[] arr = {
          "",
          "",
          "",
          "",
        };

        return new tj(DEFAULT_INSTANCE, "", arr);

      case 3:
        return new Response();

      case 4:
        return new ResponseBuilder(0);

      case 5:
        return DEFAULT_INSTANCE;

      default:
        return null;
    }
  }
  public static Response getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
