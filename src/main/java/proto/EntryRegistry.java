/*
 * Holds one static cj from String keys to EntryValue, built once at class load.
 */
package proto;

public final class EntryRegistry
{
  public static final cj<String, EntryValue> entries
      = new cj<>(a0_2.STRING,
          "",
          a0_2.MESSAGE,
          EntryValue.defaultInstance()
      );
}
