/*
 * Checked exception built either from a message alone or from a message together with its
 * underlying cause.
 */
package unnamed;

public final class ConnectionException extends Exception {
    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
