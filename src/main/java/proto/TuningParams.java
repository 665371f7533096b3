/*
 * Holds a Policy reference and a set of float and int tuning values, most starting at nonzero
 * defaults, and registers its shared default instance with ai.l at class load.
 */
package proto;

public final class TuningParams extends ai<TuningParams, MessageBuilder>
    implements jj
{
  private static final TuningParams DEFAULT_INSTANCE = new TuningParams();
  private int bits;
  /**
   * Starts null, since no initializer sets it.
   */
  private Policy policy;
  /**
   * These initializers run for every new TuningParams, including the one returned for i = 4, so a
   * fresh instance reports rate 0.6f and window 10 rather than zero.
   */
  private float rate = 0.6f;
  private float decay = 0.5f;
  private float epsilon = 0.01f;
  private float threshold = 0.2f;
  private float limit = 3.0f;
  private float ratio = 0.75f;
  private float weight = 0.75f;
  private float bias = 0.25f;
  private float floor = 0.2f;
  private float ceiling = 0.4f;
  private int window = 10;
  private float step = 0.05f;
  private int depth = 3;
  static {
    ai.l(TuningParams.class, DEFAULT_INSTANCE);
  }
  @Override
  public final Object m(int i, Object argument, Object extra) {
    // The tj array holds fifteen entries, and i = 5 yields a MessageBuilder built with 11.
    switch(i - 1)
    {
      case 0:
        return (byte)1;

      case 2:
        Object[] arr = {
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
        };

        return new tj(DEFAULT_INSTANCE, "", arr);

      case 3:
        return new TuningParams();

      case 4:
        return new MessageBuilder(11);

      case 5:
        return DEFAULT_INSTANCE;

      default:
        return null;
    }
  }
  public static TuningParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
