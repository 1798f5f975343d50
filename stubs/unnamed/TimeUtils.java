// Stand-in for the shrunk time library: the wall clock.
package unnamed;

public final class TimeUtils {
    private TimeUtils() {}

    public static long now() {
        return System.currentTimeMillis();
    }
}
