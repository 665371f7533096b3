/*
 * Lite message of five floats plus a presence bit field. It is wired to the runtime through
 * dynamicMethod and a default instance that is registered when the class loads.
 */
package proto;

public final class FloatPointMessage
    extends GeneratedMessageBase<FloatPointMessage, ScanMessageBuilder> implements MessageOrBuilder {

  private float y;
  private float height;
  private int bitField0;
  private float x;
  private float width;
  private float scale;

  // Answers the message runtime's numbered requests.
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Request 5 returns a ScanMessageBuilder made with kind 28; ScanSettingsMessage uses the same
    // builder class with kind 27. Request 2 and unknown numbers return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", "", "", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new FloatPointMessage();
      case 4:
        return new ScanMessageBuilder(28);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  /**
   * Default instance for FloatPointMessage.
   */
  public static FloatPointMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final FloatPointMessage DEFAULT_INSTANCE = new FloatPointMessage();

  static {
    GeneratedMessageBase.registerDefaultInstance(FloatPointMessage.class, DEFAULT_INSTANCE);
  }
}
