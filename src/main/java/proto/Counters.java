/*
 * Holds four int counters and a bits field, and registers one shared default instance with ai.l
 * when the class loads.
 */
package proto;

public final class Counters extends ai<Counters, CountersBuilder>
    implements jj
{
  private static final Counters DEFAULT_INSTANCE = new Counters();
  private int bits;
  private int total;
  private int success;
  private int failure;
  private int retries;
  static {
    ai.l(Counters.class, DEFAULT_INSTANCE);
  }
  @Override
  public final Object m(int i, Object argument, Object extra) {
    // Cases are keyed on i - 1, so i = 1 returns byte 1, i = 3 a tj over five entries, i = 4 a new
    // Counters, i = 5 a builder, and i = 6 the default; i = 2 returns null.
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
        };

        return new tj(DEFAULT_INSTANCE, "", arr);

      case 3:
        return new Counters();

      case 4:
        return new CountersBuilder(26);

      case 5:
        return DEFAULT_INSTANCE;

      default:
        return null;
    }
  }
  public static Counters getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
