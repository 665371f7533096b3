/*
 * Lite message with a nested bounds message, a title, three repeated string fields, an int of
 * flags and a nested extra message. dynamicMethod serves the runtime's numbered requests, and the
 * static block registers the shared default instance.
 */
package proto;

public final class LabelMessage3
    extends GeneratedMessageBase<LabelMessage3, SharedMessageBuilder> implements MessageOrBuilder {

  private BoundsMessage bounds;
  private String title = "";
  private ProtobufList<String> aliases =
      (ProtobufList<String>) (ProtobufList) RepeatedFieldList.EMPTY_LIST;
  /**
   * The fields tags and hints are set to the same object as aliases, so all three start as one
   * shared empty list.
   */
  private ProtobufList<String> tags = aliases;
  private int flags;
  private ProtobufList<String> hints = (ProtobufList<String>) (ProtobufList<?>) tags;
  private ExtraMessage extra;

  // Answers the message runtime's numbered requests.
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Request 5 returns a SharedMessageBuilder of kind 23. BoxedMessage, NoteMessage and
    // SegmentListMessage use the same builder with kinds 18, 21 and 13. Request 2 and unknown
    // numbers return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", "", "", "", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new LabelMessage3();
      case 4:
        return new SharedMessageBuilder(23);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  /**
   * Default instance for LabelMessage3.
   */
  public static LabelMessage3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final LabelMessage3 DEFAULT_INSTANCE = new LabelMessage3();

  static {
    GeneratedMessageBase.registerDefaultInstance(LabelMessage3.class, DEFAULT_INSTANCE);
  }
}
