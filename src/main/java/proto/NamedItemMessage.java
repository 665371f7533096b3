/*
 * Lite message with a repeated ItemEntry field and a repeated string field. Its builder is a
 * ConfigurableMessageLite, and the static block registers the default instance.
 */
package proto;

public final class NamedItemMessage
    extends GeneratedMessageBase<NamedItemMessage, ConfigurableMessageLite> implements MessageOrBuilder {
  private ProtobufList<ItemEntry> entries =
      (ProtobufList<ItemEntry>) (ProtobufList) RepeatedFieldList.EMPTY_LIST;
  /**
   * The names field is set to the same object as entries, so both start as one shared empty list.
   */
  private ProtobufList<String> names = (ProtobufList<String>) (ProtobufList) entries;

  // Answers the message runtime's numbered requests.
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", ItemEntry.class, ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new NamedItemMessage();
      case 4:
        // Kind 9 makes ConfigurableMessageLite select NamedItemMessage's own default instance as
        // its starting point.
        return new ConfigurableMessageLite(9);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  /**
   * Default instance for NamedItemMessage.
   */
  public static NamedItemMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final NamedItemMessage DEFAULT_INSTANCE = new NamedItemMessage();

  static {
    GeneratedMessageBase.registerDefaultInstance(NamedItemMessage.class, DEFAULT_INSTANCE);
  }
}
