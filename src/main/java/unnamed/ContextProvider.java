/*
 * Resolves a Context on each get(), either from a provider or from a fixed value.
 */
package unnamed;

import android.content.Context;

/** Supplies the application context, given directly or through a provider. */
public class ContextProvider implements Provider {
    private final Object source;

    public ContextProvider(Object source) {
        this.source = source;
    }

    @Override
    public Context get() {
        Object value = source instanceof Provider ? ((Provider) source).get() : source;
        Context context = (Context) value;
        // Prefers the application context, and returns the given context itself when it has none.
        return context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context b() {
        return get();
    }
}
