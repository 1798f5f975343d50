/*
 * Supplies the server host for a binding. A nonzero variant reads one flag and variant 0 reads
 * another, each through the flag context of the loaded PhenotypeConfig. Before loading has
 * started, each variant returns its own fixed default host.
 */
package unnamed;

import android.content.Context;

public final class ServerHostProvider implements BindingFactory {
    private final int variant;
    private final ConfigProvider componentProvider;

    public ServerHostProvider(ConfigProvider componentProvider, int variant) {
        this.variant = variant;
        this.componentProvider = componentProvider;
    }

    public final String getServerHost() {
        if (this.variant != 0) {
            PhenotypeConfig phenotypeConfig = (PhenotypeConfig) this.componentProvider.get();
            String host;
            if (phenotypeConfig.loaded.get()) {
                Context context = ((WildlifeFlagsFactory) phenotypeConfig.contextProvider).createFlags().context;
                host = (String) WildlifeFlags.phosphorHost.get(context);
            } else {
                host = "phosphor-pa.googleapis.com";
            }
            // getClass throws NullPointerException if the flag yields null, so a null host never
            // leaves this method.
            host.getClass();
            return host;
        }
        PhenotypeConfig phenotypeConfig = (PhenotypeConfig) this.componentProvider.get();
        String host;
        if (phenotypeConfig.loaded.get()) {
            Context context = ((WildlifeFlagsFactory) phenotypeConfig.contextProvider).createFlags().context;
            host = (String) WildlifeFlags.subscriptionsHost.get(context);
        } else {
            host = "subscriptionsfirstparty-pa.googleapis.com";
        }
        host.getClass();
        return host;
    }

    @Override
    public final Object get() {
        if (this.variant != 0) {
            return this.getServerHost();
        }
        return this.getServerHost();
    }
}
