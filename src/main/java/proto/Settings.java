/*
 * Holds a count, two strings, an fi of values and a list of strings, and registers its default
 * instance with ai.l.
 */
package proto;

public final class Settings extends ai<Settings, TypeSelector>
    implements jj
{
  private static final Settings DEFAULT_INSTANCE = new Settings();
  private int bits;
  private int count;
  private String name = "";
  /**
   * Both collection fields start as shared th.t and sj.t objects, so new instances share them
   * until they are replaced.
   */
  private fi values = th.t;
  private String label = "";
  private ji<String> items = (ji<String>) (ji) sj.t;
  static {
    ai.l(Settings.class, DEFAULT_INSTANCE);
  }
  @Override
  public final Object m(int i, Object argument, Object extra) {
    // The tj array has six entries, and i = 5 gives a TypeSelector built with 7.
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
        };

        return new tj(DEFAULT_INSTANCE, "", arr);

      case 3:
        return new Settings();

      case 4:
        return new TypeSelector(7);

      case 5:
        return DEFAULT_INSTANCE;

      default:
        return null;
    }
  }
  public static Settings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
