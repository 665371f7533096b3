/*
 * Lite message describing an item with ints, a boolean, three strings and three repeated fields:
 * two of strings and one of ContentMessage. dynamicMethod serves the runtime's numbered requests,
 * and the static block registers the default instance.
 */
package proto;

public final class ItemDetailMessage
    extends GeneratedMessageBase<ItemDetailMessage, ComponentMessage> implements MessageOrBuilder {

  private int id;
  private int count;
  private boolean active;
  private int rank;
  private String name = "";
  private String description = "";
  private String category = "";
  private ProtobufList<String> labels =
      (ProtobufList<String>) (ProtobufList) RepeatedFieldList.EMPTY_LIST;
  /**
   * Both parts and notes are set, through casts, to the very object that labels holds, so all
   * three lists start as one shared empty list.
   */
  private ProtobufList<ContentMessage> parts = (ProtobufList<ContentMessage>) (ProtobufList<?>) labels;
  private ProtobufList<String> notes = (ProtobufList<String>) (ProtobufList<?>) parts;

  // Answers the message runtime's numbered requests.
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Request 5 builds a ComponentMessage with kind 2, while ItemListMessage uses the same class
    // with kind 21. Request 2 and unknown numbers return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", "", "", "", "", ContentMessage.class, "", "", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new ItemDetailMessage();
      case 4:
        return new ComponentMessage(2);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  /**
   * Default instance for ItemDetailMessage.
   */
  public static ItemDetailMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final ItemDetailMessage DEFAULT_INSTANCE = new ItemDetailMessage();

  static {
    GeneratedMessageBase.registerDefaultInstance(ItemDetailMessage.class, DEFAULT_INSTANCE);
  }
}
