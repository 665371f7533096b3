/*
 * Holds a header, a body and an int id, and registers its single default instance with ai.l at
 * class load.
 */
package proto;

public final class Request extends ai<Request, MessageBuilder>
    implements jj
{
  private static final Request DEFAULT_INSTANCE = new Request();
  private int bits;
  /**
   * Both object fields start as null, unlike the string fields of sibling classes.
   */
  private RequestHeader header;
  private ClientConfig body;
  private int id;
  static {
    ai.l(Request.class, DEFAULT_INSTANCE);
  }
  @Override
  public final Object m(int i, Object argument, Object extra) {
    // The tj array carries five entries, and the third one is RequestIdVerifier.INSTANCE rather
    // than a string; i = 4 yields a MessageBuilder.
    switch(i - 1)
    {
      case 0:
        return (byte)1;

      case 2:
        Object[] arr = {
          "",
          "",
          RequestIdVerifier.INSTANCE,
          "",
          "",
        };

        return new tj(DEFAULT_INSTANCE, "", arr);

      case 3:
        return new Request();

      case 4:
        return new MessageBuilder(22);

      case 5:
        return DEFAULT_INSTANCE;

      default:
        return null;
    }
  }
  public static Request getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
