/*
 * Holds one repeated entries field and serves it to the base class through dynamicMethod: code 3
 * gives a one-entry schema, and codes 4 to 7 give a new instance, a builder, the default instance
 * and the parser. Code 1 always reports 1.
 */
package unnamed;

public final class ItemList extends GeneratedMessageBase implements MessageLiteOrBuilder {
  /**
   * Begins as the static EmptyHolder2.EMPTY, one reference shared by every new ItemList until a
   * value replaces it.
   */
  public ProtoListRef entries_ = EmptyHolder2.EMPTY;

  private ItemList() {}

  @Override
  protected final Object dynamicMethod(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
      case 3:
        return new ItemList();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ItemList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  public static final ItemList DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    ItemList itemList = new ItemList();
    DEFAULT_INSTANCE = itemList;
    GeneratedMessageBase.registerDefaultInstance(ItemList.class, itemList);
  }
}
