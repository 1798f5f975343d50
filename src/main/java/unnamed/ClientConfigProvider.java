/*
 * Supplies a client config built from the application context and a new SchemaVersionProvider on
 * each get() call, casting its one provider to ApplicationContextFactory.
 */
package unnamed;

public final class ClientConfigProvider extends InstanceProvider {

    private final InstanceProvider contextProvider;

    public ClientConfigProvider(final InstanceProvider contextProviderParam){
        contextProvider = contextProviderParam;
    }

    @Override
    public final ClientConfig get(){
        return ClientConfigs.create(((ApplicationContextFactory) contextProvider).get(),
                new SchemaVersionProvider());
    }
}
