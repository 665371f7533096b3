/*
 * Protocol-buffer lite message holding an int, a primitive list and a nested GroupMessage. The
 * runtime reaches it through numbered requests to dynamicMethod, and the static block registers
 * the shared default instance when the class loads.
 */
package proto;

public final class BoxedMessage extends GeneratedMessageBase<BoxedMessage, SharedMessageBuilder>
    implements MessageOrBuilder {

  private int kind;
  private PrimitiveList tags = PrimitiveArrayList.EMPTY_LIST;
  private GroupMessage bounds;

  // Answers the message runtime's numbered requests.
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Subtracting one maps request 1 to case 0 and request 6 to case 5. Request 3, for example,
    // lands on case 2 and gets the schema info, while request 2 and unknown numbers return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new BoxedMessage();
      case 4:
        return new SharedMessageBuilder(18);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  /**
   * Default instance for BoxedMessage.
   */
  public static BoxedMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final BoxedMessage DEFAULT_INSTANCE = new BoxedMessage();

  static {
    GeneratedMessageBase.registerDefaultInstance(BoxedMessage.class, DEFAULT_INSTANCE);
  }
}
