/*
 * Defines a traffic record with an int count, start and end times, byte and packet totals as
 * longs, and a metadata ProtoList. dynamicMethod serves numbered requests, and its layout array
 * ends with the DataUsage class object after seven strings.
 */
package unnamed;

public final class TrafficStats extends GeneratedMessageBase
		implements DynamicMessage {
	private TrafficStats() {
		// metadata starts as the shared EmptyHolder2.INSTANCE rather than null. Every new
		// TrafficStats and the default instance therefore hold the same ProtoList object until the
		// field is replaced.
		this.metadata = EmptyHolder2.INSTANCE;
	}

	public static final TrafficStats DEFAULT_INSTANCE =
			new TrafficStats();

	static {
		GeneratedMessageBase.registerDefaultInstance(
				TrafficStats.class, DEFAULT_INSTANCE);
	}

	public int count;
	public long startTime;
	public long endTime;
	public long bytesIn;
	public long bytesOut;
	public long packets;
	public ProtoList metadata;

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
					"",
					"",
					DataUsage.class,
				};

				return new RawMessageInfo(
						TrafficStats.DEFAULT_INSTANCE,
						"",
						objs);
			}
			case 3: {
				return new TrafficStats();
			}
			case 4: {
				return new MessageBuilder(
						TrafficStats.DEFAULT_INSTANCE);
			}
			case 5: {
				return TrafficStats.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (TrafficStats.class) {
						parser = PARSER;

						if (parser == null) {
							parser = new DefaultInstanceParser(
									TrafficStats.DEFAULT_INSTANCE);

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
