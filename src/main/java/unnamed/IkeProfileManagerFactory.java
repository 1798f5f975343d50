/*
 * Builds a new IkeProfileManager on each get() from the values of its three providers: a context,
 * a flag config and a logger.
 */
package unnamed;

import android.content.Context;

public final class IkeProfileManagerFactory implements Factory {

    private final Provider contextProvider;
    private final Provider configProvider;
    private final Provider dauLoggerProvider;

    public IkeProfileManagerFactory(final Provider contextProvider, final Provider configProvider, final Provider dauLoggerProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.dauLoggerProvider = dauLoggerProvider;
    }

    @Override
    public IkeProfileManager get() {
        // The context provider must be a ContextProvider, and the other values must match their
        // casts, or get() throws ClassCastException.
        final Context context = ((ContextProvider)this.contextProvider).get();
        final PhenotypeConfig phenotypeConfig = (PhenotypeConfig)this.configProvider.get();
        final DauLogger dauLogger = (DauLogger)this.dauLoggerProvider.get();
        return new IkeProfileManager(context, phenotypeConfig, dauLogger);
    }
}
