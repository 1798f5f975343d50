// Stand-in for the shrunk preconditions library: J checks an argument is not null.
package unnamed;

public final class cwp {
    private cwp() {}

    public static Object J(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
