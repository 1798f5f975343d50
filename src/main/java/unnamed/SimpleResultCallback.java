package unnamed;

/** A launch whose result needs no handling; kind names the launch. */
public final class SimpleResultCallback implements ActivityResultCallback {
    private final int kind;

    public SimpleResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
    }
}
