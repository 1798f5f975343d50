/*
 * Defines a probe outcome message with a Security status, a message string, an integer code and a
 * nested Endpoint result. dynamicMethod serves the same numbered requests as the other message
 * types.
 */
package unnamed;

public final class ProbeResult extends GeneratedMessageBase
		implements DynamicMessage {
	/**
	 * result is not set here, so it stays null until it is assigned; status starts at
	 * Security.DEFAULT, message starts empty and code starts at zero.
	 */
	private ProbeResult() {
		this.status = Security.DEFAULT;
		this.message = "";
	}

	public static final ProbeResult DEFAULT_INSTANCE =
			new ProbeResult();

	static {
		GeneratedMessageBase.registerDefaultInstance(
				ProbeResult.class, DEFAULT_INSTANCE);
	}

	public Security status;
	public String message;
	public int code;
	public Endpoint result;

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
				};

				return new RawMessageInfo(
						ProbeResult.DEFAULT_INSTANCE,
						"",
						objs);
			}
			case 3: {
				return new ProbeResult();
			}
			case 4: {
				return new MessageBuilder(
						ProbeResult.DEFAULT_INSTANCE);
			}
			case 5: {
				return ProbeResult.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (ProbeResult.class) {
						parser = PARSER;

						if (parser == null) {
							parser = new DefaultInstanceParser(
									ProbeResult.DEFAULT_INSTANCE);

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
