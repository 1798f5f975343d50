/*
 * Defines a message type with no fields, so its layout info gets null instead of an entry array.
 * The other numbered requests return a new Ping, a builder, the registered default or a parser
 * that is created once and cached.
 */
package unnamed;

public final class Ping extends GeneratedMessageBase
		implements DynamicMessage {
	private Ping() {}

	public static final Ping DEFAULT_INSTANCE = new Ping();

	static {
		GeneratedMessageBase.registerDefaultInstance(Ping.class, DEFAULT_INSTANCE);
	}

	@Override
	protected final Object dynamicMethod(int mode, Object arg0) {
		// The requested operation is numbered from one
		switch (mode - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2: {
				return new RawMessageInfo(
						Ping.DEFAULT_INSTANCE,
						"",
						null);
			}
			case 3: {
				// Mode 4 gives a fresh Ping on each call, while mode 6 returns the same
				// DEFAULT_INSTANCE every time.
				return new Ping();
			}
			case 4: {
				return new MessageBuilder(
						Ping.DEFAULT_INSTANCE);
			}
			case 5: {
				return Ping.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (Ping.class) {
						parser = PARSER;

						if (parser == null) {
							parser = new DefaultInstanceParser(
									Ping.DEFAULT_INSTANCE);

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
