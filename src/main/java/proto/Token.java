/*
 * Holds a string value and an int kind, and registers one shared default instance with ai.l when
 * loaded.
 */
package proto;

public final class Token extends ai<Token, TokenBuilder>
    implements jj
{
  private static final Token DEFAULT_INSTANCE = new Token();
  private int bits;
  private String value = "";
  private int kind;
  static {
    ai.l(Token.class, DEFAULT_INSTANCE);
  }
  @Override
  public final Object m(int i, Object argument, Object extra) {
    // The tj array places TokenKindVerifier.INSTANCE third of four entries, and i = 4 gives a
    // fresh Token.
    switch(i - 1)
    {
      case 0:
        return (byte)1;

      case 2:
        Object[] arr = {
          "",
          "",
          TokenKindVerifier.INSTANCE,
          "",
        };

        return new tj(DEFAULT_INSTANCE, "", arr);

      case 3:
        return new Token();

      case 4:
        return new TokenBuilder(9);

      case 5:
        return DEFAULT_INSTANCE;

      default:
        return null;
    }
  }
  public static Token getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
