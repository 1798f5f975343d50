package unnamed;

import android.content.Context;

/**
 * Builds a new IkeProfileManager on every get(). contextProvider must yield a ContextProvider, or
 * the cast throws ClassCastException.
 */
public final class IkeProfileManagerFactory implements Factory {

    private final Provider contextProvider;
    private final Provider configProvider;
    private final Provider prefsProvider;

    public IkeProfileManagerFactory(final Provider contextProvider, final Provider configProvider, final Provider prefsProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public IkeProfileManager get() {
        final Context context = ((ContextProvider)this.contextProvider).get();
        final PhenotypeConfig phenotypeConfig = (PhenotypeConfig)this.configProvider.get();
        final DauLogger dauLogger = (DauLogger)this.prefsProvider.get();
        return new IkeProfileManager(context, phenotypeConfig, dauLogger);
    }
}
