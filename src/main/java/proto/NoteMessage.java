/*
 * Lite message with a text string, a visibility flag and an int code. dynamicMethod answers the
 * runtime's numbered requests, and the static block registers the default instance.
 */
package proto;

public final class NoteMessage extends GeneratedMessageBase<NoteMessage, SharedMessageBuilder>
    implements MessageOrBuilder {

  private String text = "";
  private boolean visible;
  private int code;

  // Answers the message runtime's numbered requests.
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Request 1 always reports 1, and request 5 returns a SharedMessageBuilder of kind 21. Request
    // 2 and unknown numbers return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new NoteMessage();
      case 4:
        return new SharedMessageBuilder(21);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  /**
   * Default instance for NoteMessage.
   */
  public static NoteMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final NoteMessage DEFAULT_INSTANCE = new NoteMessage();

  static {
    GeneratedMessageBase.registerDefaultInstance(NoteMessage.class, DEFAULT_INSTANCE);
  }
}
