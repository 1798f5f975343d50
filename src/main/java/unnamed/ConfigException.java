/*
 * Checked exception that only wraps a message and an underlying cause.
 */
package unnamed;

final class ConfigException extends Exception {
    public ConfigException(String str, Throwable th) {
        super(str, th);
    }
}
