/*
 * A callback whose failure path logs a warning and whose success path does nothing.
 */
package unnamed;

/** Logs a failed metric upload; kind names the metric source. */
public final class LogResultCallback implements eor {
    private final int kind;

    public LogResultCallback(int kind) {
        this.kind = kind;
    }

    /**
     * kind is used as the line number of the injected log site, and the message includes the
     * throwable's toString.
     */
    @Override
    public final void a(Throwable t) {
        ((LoggingApi) ((LoggingApi) WildlifeCobaltEventLoggerImpl.logger.b())
                .withInjectedLogSite("com/google/android/apps/privacy/wildlife/cobalt/impl/WildlifeCobaltEventLoggerImpl", "onFailure", kind, "WildlifeCobaltEventLoggerImpl.java"))
                .log("Cobalt event logging failed: " + t);
    }

    @Override
    public final void b(Object result) {
    }
}
