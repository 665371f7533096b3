/*
 * Lite message with several ints, a boolean and a repeated ComplexMessage field, served through
 * dynamicMethod. Unlike messages that always report 1 for request 1, it returns a memoized byte,
 * which any unmatched request overwrites.
 */
package proto;

public final class CodeMessage extends GeneratedMessageBase<CodeMessage, MessageFactory27>
    implements MessageOrBuilder {

  private int size;
  private int flags;
  private boolean checked;
  private int version;
  private ProtobufList<ComplexMessage> segments =
      (ProtobufList<ComplexMessage>) (ProtobufList) RepeatedFieldList.EMPTY_LIST;
  /**
   * Starts at 2, which differs from both the 0 and the 1 that the default branch can store.
   */
  private byte memoizedIsInitialized = 2;

  // Answers the message runtime's numbered requests; other numbers store the initialization state.
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 2:
        Object[] objArr = {"", "", "", ComplexMessage.class, "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new CodeMessage();
      case 4:
        return new MessageFactory27(8);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        // A null arg0 stores 0 and any other arg0 stores 1. For example, request 2 with a non-null
        // arg0 subtracts to 1, matches no case, lands here and records 1.
        byte b = 1;
        if (arg0 == null) {
          b = 0;
        }
        this.memoizedIsInitialized = b;
        return null;
    }
  }

  /**
   * Default instance for CodeMessage.
   */
  public static CodeMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final CodeMessage DEFAULT_INSTANCE = new CodeMessage();

  static {
    GeneratedMessageBase.registerDefaultInstance(CodeMessage.class, DEFAULT_INSTANCE);
  }
}
