/*
 * Lite scan-settings message with a label, a timestamp, flags, a repeated Measurement field, a
 * status, a primitive list and four floats. It keeps a memoized initialized byte that request 1
 * reads and any unmatched request writes, and its static block registers the default instance.
 */
package proto;

public final class ScanSettingsMessage extends GeneratedMessageBase<ScanSettingsMessage, ScanMessageBuilder>
    implements MessageOrBuilder {

  private Object label;
  private long timestamp;
  private boolean active;
  private ProtobufList<Measurement> measurements =
      (ProtobufList<Measurement>) (ProtobufList) RepeatedFieldList.EMPTY_LIST;
  private int bitField0;
  private int status = 0;
  private PrimitiveList extras = PrimitiveArrayList.EMPTY_LIST;
  /**
   * Starts at 0.15 rather than at zero, so even the default instance carries this value.
   */
  private float threshold = 0.15f;
  private float low;
  private float mid;
  private float high;

  // Answers the message runtime's numbered requests; other numbers store the initialization state.
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        // Returns the stored byte, which is 2 until an unmatched request writes 0 or 1.
        return Byte.valueOf(memoizedIsInitialized);
      case 2:
        Object[] objArr = {
          "", "", "", ScaleMessage.class, "", "", Measurement.class, "", "", "", "", "", ""
        };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new ScanSettingsMessage();
      case 4:
        return new ScanMessageBuilder(27);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        // A null arg0 stores 0 and any other arg0 stores 1; for example, request 2 with a non-null
        // arg0 records 1.
        byte b = 1;
        if (arg0 == null) {
          b = 0;
        }
        this.memoizedIsInitialized = b;
        return null;
    }
  }

  /**
   * Default instance for ScanSettingsMessage.
   */
  public static ScanSettingsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final ScanSettingsMessage DEFAULT_INSTANCE = new ScanSettingsMessage();

  static {
    GeneratedMessageBase.registerDefaultInstance(ScanSettingsMessage.class, DEFAULT_INSTANCE);
  }

  /**
   * Although this field is declared after DEFAULT_INSTANCE, instance initializers run in every
   * constructor call, so the default instance also starts with 2.
   */
  private byte memoizedIsInitialized = 2;
}
