// Stand-in for the Lottie library: LottieValueCallback holding a fixed value.
package unnamed;

public class aqy {
    private final Object value;

    public aqy(Object value) {
        this.value = value;
    }

    /** getValue */
    public Object a() {
        return value;
    }
}
