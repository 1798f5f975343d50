/*
 * Defines a Wi-Fi state message with enabled and connected flags, a name that starts empty and an
 * int priority. dynamicMethod answers numbered requests with five-entry layout info, new
 * instances, a builder, the default or a cached parser.
 */
package unnamed;

public final class WifiState extends GeneratedMessageBase
		implements DynamicMessage {
	private WifiState() {
		this.name = "";
	}

	public static final WifiState DEFAULT_INSTANCE =
			new WifiState();

	static {
		GeneratedMessageBase.registerDefaultInstance(
				WifiState.class, DEFAULT_INSTANCE);
	}

	public boolean enabled;
	public boolean connected;
	public String name;
	public int priority;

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
					"",
					"",
					"",
				};

				return new RawMessageInfo(
						WifiState.DEFAULT_INSTANCE,
						"",
						objs);
			}
			case 3: {
				return new WifiState();
			}
			case 4: {
				return new MessageBuilder(
						WifiState.DEFAULT_INSTANCE);
			}
			case 5: {
				return WifiState.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (WifiState.class) {
						parser = PARSER;

						if (parser == null) {
							parser = new DefaultInstanceParser(
									WifiState.DEFAULT_INSTANCE);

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
