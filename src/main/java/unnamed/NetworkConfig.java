/*
 * Defines a network configuration message with ssid, passphrase, a Mode, a Security and flags; on
 * construction the strings are empty and both enums are DEFAULT. dynamicMethod serves numbered
 * requests, and unlike the other message types its info array embeds the shared
 * DescriptorHolder.DESCRIPTOR.
 */
package unnamed;

public final class NetworkConfig extends GeneratedMessageBase
		implements DynamicMessage {
	private NetworkConfig() {
		this.ssid = "";
		this.mode = Mode.DEFAULT;
		this.passphrase = "";
		this.security = Security.DEFAULT;
	}

	public static final NetworkConfig DEFAULT_INSTANCE =
			new NetworkConfig();

	static {
		GeneratedMessageBase.registerDefaultInstance(
				NetworkConfig.class, DEFAULT_INSTANCE);
	}

	public String ssid;
	public Mode mode;
	public String passphrase;
	public Security security;
	public int flags;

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
					DescriptorHolder.DESCRIPTOR,
					"",
					"",
				};

				return new RawMessageInfo(
						NetworkConfig.DEFAULT_INSTANCE,
						"",
						objs);
			}
			case 3: {
				return new NetworkConfig();
			}
			case 4: {
				return new MessageBuilder(
						NetworkConfig.DEFAULT_INSTANCE);
			}
			case 5: {
				return NetworkConfig.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (NetworkConfig.class) {
						parser = PARSER;

						if (parser == null) {
							parser = new DefaultInstanceParser(
									NetworkConfig.DEFAULT_INSTANCE);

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
