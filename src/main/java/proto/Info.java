/*
 * Holds a title, a summary and a float score, both strings starting empty, and registers its
 * default instance through ai.l.
 */
package proto;

public final class Info extends ai<Info, ScaleBuilder>
    implements jj
{
  private static final Info DEFAULT_INSTANCE = new Info();
  private int bits;
  private String title = "";
  private String summary = "";
  private float score;
  static {
    ai.l(Info.class, DEFAULT_INSTANCE);
  }
  @Override
  public final Object m(int i, Object argument, Object extra) {
    // For example, i = 5 reaches case 4 and returns a new ScaleBuilder, while i = 6 returns the
    // same shared default every time.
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
        };

        return new tj(DEFAULT_INSTANCE, "", arr);

      case 3:
        return new Info();

      case 4:
        return new ScaleBuilder(6);

      case 5:
        return DEFAULT_INSTANCE;

      default:
        return null;
    }
  }
  public static Info getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
