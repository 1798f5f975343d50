/*
 * Defines a statistics message whose error, received and sent counters are ints that start at
 * zero. dynamicMethod answers numbered requests, and its layout info comes from a seven-entry
 * array that mixes strings with a type tag and two Fields constants.
 */
package unnamed;

public final class NetworkStats extends GeneratedMessageBase
		implements DynamicMessage {
	private NetworkStats() {}

	public static final NetworkStats DEFAULT_INSTANCE =
			new NetworkStats();

	static {
		GeneratedMessageBase.registerDefaultInstance(
				NetworkStats.class, DEFAULT_INSTANCE);
	}

	public int errors;
	public int rxBytes;
	public int txBytes;

	private int flags;

	@Override
	protected final Object dynamicMethod(int mode, Object arg0) {
		// The requested operation is numbered from one
		switch (mode - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2: {
				Object[] objs = new Object[] {
					"",
					"",
					TypeTags.INT32,
					"",
					Fields.PRIMARY,
					"",
					Fields.SECONDARY,
				};

				return new RawMessageInfo(
						NetworkStats.DEFAULT_INSTANCE,
						"",
						objs);
			}
			case 3: {
				return new NetworkStats();
			}
			case 4: {
				return new MessageBuilder(
						NetworkStats.DEFAULT_INSTANCE);
			}
			case 5: {
				return NetworkStats.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (NetworkStats.class) {
						parser = PARSER;

						if (parser == null) {
							parser = new DefaultInstanceParser(
									NetworkStats.DEFAULT_INSTANCE);

							// The parser is assigned only after it is fully constructed, and
							// PARSER being volatile lets readers outside the lock see that
							// finished object.
							PARSER = parser;
						}
					}
				}

				return parser;
			}
			default:
				return null;
		}
	}

	private static volatile MessageParser PARSER;
}
