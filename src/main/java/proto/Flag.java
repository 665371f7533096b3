/*
 * Holds a key string and an enabled flag, and registers a single shared default instance with ai.l
 * at class load.
 */
package proto;

public final class Flag extends ai<Flag, FlagBuilder>
    implements jj
{
  private static final Flag DEFAULT_INSTANCE = new Flag();
  private int bits;
  private String key = "";
  private boolean enabled;
  static {
    ai.l(Flag.class, DEFAULT_INSTANCE);
  }
  @Override
  public final Object m(int i, Object argument, Object extra) {
    // Subtracting one maps i = 1 to case 0, which returns byte 1; i = 2 and any i above 6 have no
    // case and return null.
    switch(i - 1)
    {
      case 0:
        return (byte)1;

      case 2:
        Object[] arr = {
          "",
          "",
          "",
        };

        return new tj(DEFAULT_INSTANCE, "", arr);

      case 3:
        return new Flag();

      case 4:
        return new FlagBuilder(21);

      case 5:
        return DEFAULT_INSTANCE;

      default:
        return null;
    }
  }
  public static Flag getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
