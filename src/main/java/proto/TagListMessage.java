/*
 * Lite message holding a repeated list of TagEntry. dynamicMethod answers the runtime's numbered
 * requests, and the static block registers the default instance.
 */
package proto;

public final class TagListMessage
    extends GeneratedMessageBase<TagListMessage, TypeSelector> implements MessageOrBuilder {
  private ProtobufList<TagEntry> tags =
      (ProtobufList<TagEntry>) (ProtobufList) RepeatedFieldList.EMPTY_LIST;

  // Answers the message runtime's numbered requests.
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Request 5 returns a TypeSelector builder of kind 20, and request 3 lists TagEntry as a class
    // entry in the schema info. Request 2 and unknown numbers return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", TagEntry.class};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new TagListMessage();
      case 4:
        return new TypeSelector(20);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  /**
   * Default instance for TagListMessage.
   */
  public static TagListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final TagListMessage DEFAULT_INSTANCE = new TagListMessage();

  static {
    GeneratedMessageBase.registerDefaultInstance(TagListMessage.class, DEFAULT_INSTANCE);
  }
}
