/*
 * Lite message carrying a nested payload, a presence bit field, a double score and a boolean.
 * dynamicMethod answers the runtime's numbered requests, and the static block registers the shared
 * default instance.
 */
package proto;

public final class CountedValueMessage
    extends GeneratedMessageBase<CountedValueMessage, CdMessageLite> implements MessageOrBuilder {

  private PayloadMessage payload;
  private int bitField0;
  private double score;
  private boolean enabled;

  // Answers the message runtime's numbered requests.
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Request 1 always reports 1 and request 5 returns a builder made with kind 4. Request 2 and
    // unknown numbers get null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new CountedValueMessage();
      case 4:
        return new CdMessageLite(4);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  /**
   * Default instance for CountedValueMessage.
   */
  public static CountedValueMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final CountedValueMessage DEFAULT_INSTANCE = new CountedValueMessage();

  static {
    GeneratedMessageBase.registerDefaultInstance(CountedValueMessage.class, DEFAULT_INSTANCE);
  }
}
