/*
 * Enumerates signal quality levels 0 to 5 by number, and forNumber maps each number back to its
 * constant.
 */
package unnamed;

public enum SignalQuality
		implements EnumLite {
	UNKNOWN_QUALITY(0),
	EXCELLENT(1),
	GOOD(2),
	FAIR(3),
	POOR(4),
	NO_SIGNAL(5);

	@Override
	public final int getNumber() {
		return number;
	}

	@Override
	public final String toString() {
		// Yields the number rather than the name, so POOR prints as "4".
		return Integer.toString(number);
	}

	public static SignalQuality forNumber(int number) {
		switch (number) {
			case 1:
				return EXCELLENT;
			case 2:
				return GOOD;
			case 3:
				return FAIR;
			case 4:
				return POOR;
			case 5:
				return NO_SIGNAL;
			case 0:
				return UNKNOWN_QUALITY;
			// Any other number, such as 6 or -1, returns null instead of throwing.
			default:
				return null;
		}
	}

	private SignalQuality(int number) {
		this.number = number;
	}

	public final int number;
}
