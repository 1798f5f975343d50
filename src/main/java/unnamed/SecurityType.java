/*
 * Enumerates security kinds by number, and forNumber converts numbers back to constants.
 */
package unnamed;

public enum SecurityType
		implements EnumLite {
	UNKNOWN_SECURITY(0),
	SECURE(1),
	INSECURE(2);

	@Override
	public final int getNumber() {
		return number;
	}

	@Override
	public final String toString() {
		// Prints the number, not the name, so SECURE gives "1".
		return Integer.toString(number);
	}

	public static SecurityType forNumber(int number) {
		switch (number) {
			case 1:
				return SECURE;
			case 2:
				return INSECURE;
			case 0:
				return UNKNOWN_SECURITY;
			// Any number outside 0 to 2 gives null.
			default:
				return null;
		}
	}

	private SecurityType(int number) {
		this.number = number;
	}

	public final int number;
}
