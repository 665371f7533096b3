/*
 * Holds a list of ModelEntry items and registers its default instance with ai.l when the class
 * loads.
 */
package proto;

public final class ModelList extends ai<ModelList, MessageBuilder>
    implements jj
{
  private static final ModelList DEFAULT_INSTANCE = new ModelList();
  /**
   * Every new instance starts out pointing at the shared sj.t, cast to the element type.
   */
  private ji<ModelEntry> entries = (ji<ModelEntry>) (ji) sj.t;
  static {
    ai.l(ModelList.class, DEFAULT_INSTANCE);
  }
  @Override
  public final Object m(int i, Object argument, Object extra) {
    // Case 2 puts ModelEntry.class in the array handed to tj, next to one string entry.
    switch(i - 1)
    {
      case 0:
        return (byte)1;

      case 2:
        Object[] arr = {
          "",
          ModelEntry.class,
        };

        return new tj(DEFAULT_INSTANCE, "", arr);

      case 3:
        return new ModelList();

      case 4:
        return new MessageBuilder(12);

      case 5:
        return DEFAULT_INSTANCE;

      default:
        return null;
    }
  }
  public static ModelList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
