/*
 * Holds one shared FieldInfo, pairing two STRING types, which NetworkConfig's info array
 * references.
 */
package unnamed;

final class DescriptorHolder {
	static final FieldInfo DESCRIPTOR =
			new FieldInfo(
					FieldType.STRING, "",
					FieldType.STRING, "");

}
