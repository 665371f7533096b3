/*
 * Lite message holding a single primitive list of values. It answers runtime requests through
 * dynamicMethod and registers its default instance when the class loads.
 */
package proto;

public final class SegmentListMessage
    extends GeneratedMessageBase<SegmentListMessage, SharedMessageBuilder> implements MessageOrBuilder {

  private PrimitiveList values = PrimitiveArrayList.EMPTY_LIST;

  // Answers the message runtime's numbered requests.
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Request 3 returns schema info with a one-entry object array, and request 5 returns a
    // SharedMessageBuilder of kind 13. Request 2 and unknown numbers return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new SegmentListMessage();
      case 4:
        return new SharedMessageBuilder(13);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  /**
   * Default instance for SegmentListMessage.
   */
  public static SegmentListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final SegmentListMessage DEFAULT_INSTANCE = new SegmentListMessage();

  static {
    GeneratedMessageBase.registerDefaultInstance(SegmentListMessage.class, DEFAULT_INSTANCE);
  }
}
