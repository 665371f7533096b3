/*
 * Lite search-result message with a page index, a title and a repeated ResultEntry list, plus a
 * bit field. It can be parsed from bytes against the shared default, and its getters expose the
 * stored fields directly.
 */
package proto;

import java.util.List;

public final class SearchResultMessage extends GeneratedMessageBase<SearchResultMessage, MessageFactory28>
    implements MessageOrBuilder {

  private int bitField0;
  private int pageIndex;
  private String title = "";
  private ProtobufList<ResultEntry> entries =
      (ProtobufList<ResultEntry>) (ProtobufList) RepeatedFieldList.EMPTY_LIST;

  // Answers the message runtime's numbered requests.
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Request 5 returns a MessageFactory28 builder of kind 25. Request 2 and unknown numbers
    // return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", "", "", "", ResultEntry.class};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new SearchResultMessage();
      case 4:
        return new MessageFactory28(25);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  /**
   * Default instance for SearchResultMessage.
   */
  public static SearchResultMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SearchResultMessage parseFrom(byte[] data, ExtensionIndex pool) {
    // Uses DEFAULT_INSTANCE as the template, so the class must be loaded before this runs, and
    // calling this method loads it.
    return GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, pool);
  }

  public final int getPageIndex() {
    return pageIndex;
  }

  public final String getTitle() {
    return title;
  }

  public final List<ResultEntry> getEntriesList() {
    // Returns the stored list itself rather than a copy, so on a message with no entries it is the
    // shared empty list.
    return entries;
  }

  private static final SearchResultMessage DEFAULT_INSTANCE = new SearchResultMessage();

  static {
    GeneratedMessageBase.registerDefaultInstance(SearchResultMessage.class, DEFAULT_INSTANCE);
  }
}
