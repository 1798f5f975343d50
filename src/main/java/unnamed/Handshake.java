/*
 * Defines a handshake message with a version and with hostname and token strings that start empty.
 * Its dynamicMethod answers numbered requests with layout info, new objects, a builder, the
 * default, or a parser that is created once and then reused.
 */
package unnamed;

public final class Handshake extends GeneratedMessageBase
		implements DynamicMessage {
	private Handshake() {
		this.hostname = "";
		this.token = "";
	}

	public static final Handshake DEFAULT_INSTANCE =
			new Handshake();

	static {
		GeneratedMessageBase.registerDefaultInstance(
				Handshake.class, DEFAULT_INSTANCE);
	}

	private int version;
	public String hostname;
	public String token;

	@Override
	protected final Object dynamicMethod(
			int mode, Object arg0) {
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
					"",
				};

				// The info object pairs the default instance with a string and the three-entry
				// array built above.
				return new RawMessageInfo(
						Handshake.DEFAULT_INSTANCE,
						"",
						objs);
			}
			case 3: {
				return new Handshake();
			}
			case 4: {
				return new MessageBuilder(
						Handshake.DEFAULT_INSTANCE);
			}
			case 5: {
				return Handshake.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (Handshake.class) {
						parser = PARSER;

						if (parser == null) {
							// Only the first thread that still finds PARSER null while it holds
							// the lock gets here.
							parser = new DefaultInstanceParser(
									Handshake.DEFAULT_INSTANCE);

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
