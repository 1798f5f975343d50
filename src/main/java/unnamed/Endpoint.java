/*
 * Defines a message type for a host with a port and a timeout; host starts empty and both ints
 * start at zero. dynamicMethod sends numbered requests to layout info, construction, a builder,
 * the default instance or a cached parser.
 */
package unnamed;

public final class Endpoint extends GeneratedMessageBase
		implements DynamicMessage {
	private Endpoint() {
		this.host = "";
	}

	public static final Endpoint DEFAULT_INSTANCE =
			new Endpoint();

	static {
		// DEFAULT_INSTANCE is declared above this block, so it is already built when it is handed
		// to registerDefaultInstance.
		GeneratedMessageBase.registerDefaultInstance(
				Endpoint.class, DEFAULT_INSTANCE);
	}

	public String host;
	public int port;
	public int timeoutMs;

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
					"",
				};

				return new RawMessageInfo(
						Endpoint.DEFAULT_INSTANCE,
						"",
						objs);
			}
			case 3: {
				// Each call returns a separate instance, never the shared default.
				return new Endpoint();
			}
			case 4: {
				return new MessageBuilder(
						Endpoint.DEFAULT_INSTANCE);
			}
			case 5: {
				return Endpoint.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (Endpoint.class) {
						parser = PARSER;

						if (parser == null) {
							parser = new DefaultInstanceParser(
									Endpoint.DEFAULT_INSTANCE);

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
