/*
 * Lite message whose only field is a repeated list of AccountInfo. It answers runtime requests
 * through dynamicMethod and registers its default instance when the class loads.
 */
package proto;

public final class ItemListMessage extends GeneratedMessageBase<ItemListMessage, ComponentMessage>
    implements MessageOrBuilder {

  private ProtobufList<AccountInfo> items =
      (ProtobufList<AccountInfo>) (ProtobufList) RepeatedFieldList.EMPTY_LIST;

  // Answers the message runtime's numbered requests.
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Request 3 returns schema info naming AccountInfo as a class entry, and request 5 returns a
    // ComponentMessage builder of kind 21. Unmatched numbers give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", AccountInfo.class};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new ItemListMessage();
      case 4:
        return new ComponentMessage(21);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  /**
   * Default instance for ItemListMessage.
   */
  public static ItemListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();

  static {
    GeneratedMessageBase.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
  }
}
