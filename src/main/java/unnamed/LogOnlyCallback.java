package unnamed;

/** A future callback that only logs a failure (kind 1: the flag load). */
public final class LogOnlyCallback implements FutureListener {
    private static final ClassLogger logger = ClassLogger.forClass("com/google/android/apps/privacy/wildlife/phenotype/PhenotypeHelperImpl");
    private final int kind;

    public LogOnlyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Throwable t) {
        logger.atWarning().withCause(t).log("Loading the flags failed (%d).", kind);
    }

    @Override
    public void onSuccess(Object result) {}
}
