/*
 * Takes a launch result and, for every kind, only casts it to LaunchResult. A value of another
 * type makes the cast throw.
 */
package unnamed;

public final class NoOpResultCallback implements ResultCallback2 {
    private final int kind;

    public NoOpResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
            default: {
                result = (LaunchResult) result;
                return;
            }
            case 0: {
                result = (LaunchResult) result;
                return;
            }
            case 1: {
                result = (LaunchResult) result;
                return;
            }
            case 2: {
                result = (LaunchResult) result;
                return;
            }
            case 3: {
                result = (LaunchResult) result;
                return;
            }
            case 4: {
                // Kind 4 reads resultCode instead of just casting, so a null result throws
                // NullPointerException here but passes in every other kind.
                int resultCode = ((LaunchResult) result).resultCode;
                return;
            }
            case 5: {
                result = (LaunchResult) result;
            }
        }
    }
}
