/*
 * Defines a message type with a metered flag and a long byte count. Its one dynamicMethod answers
 * numbered requests with a constant, layout info, a new instance, a builder, the shared default or
 * a lazily built parser.
 */
package unnamed;

public final class DataUsage extends GeneratedMessageBase
		implements DynamicMessage {
	private DataUsage() {}

	public static final DataUsage DEFAULT_INSTANCE =
			new DataUsage();

	static {
		GeneratedMessageBase.registerDefaultInstance(
				DataUsage.class, DEFAULT_INSTANCE);
	}

	public boolean metered;
	public long bytesUsed;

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
				};

				return new RawMessageInfo(
						DataUsage.DEFAULT_INSTANCE,
						"",
						objs);
			}
			case 3: {
				return new DataUsage();
			}
			case 4: {
				return new MessageBuilder(
						DataUsage.DEFAULT_INSTANCE);
			}
			case 5: {
				return DataUsage.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (DataUsage.class) {
						parser = PARSER;

						if (parser == null) {
							parser = new DefaultInstanceParser(
									DataUsage.DEFAULT_INSTANCE);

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
