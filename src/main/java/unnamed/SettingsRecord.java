/*
 * Settings message on an extendable base: it holds two long times, a count, a flag, a nested
 * entry, a label, two Security timeouts, an interval and a Settings2 value. The constructor fills
 * in non-zero defaults, dynamicMethod keeps a cached initialization flag, and builders come from
 * MessageBuilderLite instead of MessageBuilder. The static block registers DEFAULT_INSTANCE with
 * GeneratedMessageBase.
 */
package unnamed;

public final class SettingsRecord extends ExtendableMessageLite implements ExtendableMessageOrBuilder {
  public int bitField0;
  public long startMillis_;
  public long endMillis_;
  public int count_;
  public boolean enabled_;
  public SettingsEntry entry_;
  public String label_;
  public Security secondaryTimeout_;
  public Security primaryTimeout_;
  public long intervalMillis_;
  public Settings2 settings;

  /**
   * Both timeouts start as the same Security.DEFAULT, the interval starts at 180000 rather than 0
   * and the label starts empty, so a fresh or default instance never exposes null for these
   * fields.
   */
  private SettingsRecord() {
    Security security = Security.DEFAULT;
    this.primaryTimeout_ = security;
    this.intervalMillis_ = 180000L;
    this.secondaryTimeout_ = security;
    this.label_ = "";
  }

  @Override
  protected final Object dynamicMethod(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
      default:
        // Reached for code 2 and for every unlisted code: a null obj caches 0, anything else
        // caches 1.
        this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
      case 3:
        return new SettingsRecord();
      case 4:
        return new MessageBuilderLite(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (SettingsRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
  }

  public static final SettingsRecord DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  /**
   * Declared after the static fields, but as an instance field initializer it still holds 2 before
   * the constructor body runs.
   */
  private byte memoizedIsInitialized = 2;

  static {
    SettingsRecord settingsRecord = new SettingsRecord();
    DEFAULT_INSTANCE = settingsRecord;
    GeneratedMessageBase.registerDefaultInstance(SettingsRecord.class, settingsRecord);
  }
}
