/*
 * Defines a message type that holds a model and a serial number, and both start as empty strings.
 * dynamicMethod serves numbered requests for layout info, fresh instances, a builder, the
 * registered default and one cached parser.
 */
package unnamed;

public final class DeviceInfo extends GeneratedMessageBase
		implements DynamicMessage {
	private DeviceInfo() {
		this.model = "";
		this.serialNumber = "";
	}

	public static final DeviceInfo DEFAULT_INSTANCE =
			new DeviceInfo();

	static {
		GeneratedMessageBase.registerDefaultInstance(
				DeviceInfo.class, DEFAULT_INSTANCE);
	}

	public String model;
	public String serialNumber;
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
						DeviceInfo.DEFAULT_INSTANCE,
						"",
						objs);
			}
			case 3: {
				return new DeviceInfo();
			}
			case 4: {
				return new MessageBuilder(
						DeviceInfo.DEFAULT_INSTANCE);
			}
			case 5: {
				return DeviceInfo.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = PARSER;
				// The volatile PARSER lets a thread that sees it non-null use the parser without
				// locking. Re-reading it under the class lock stops two threads from each creating
				// and storing a parser.
				if (parser == null) {
					synchronized (DeviceInfo.class) {
						parser = PARSER;

						if (parser == null) {
							parser = new DefaultInstanceParser(
									DeviceInfo.DEFAULT_INSTANCE);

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
