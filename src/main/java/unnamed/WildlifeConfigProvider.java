/*
 * Supplies the log source config for the application context under a fixed source name, casting
 * its one provider to ApplicationContextFactory on every get() call.
 */
package unnamed;

public final class WildlifeConfigProvider extends InstanceProvider {

    private final InstanceProvider contextProvider;

    public WildlifeConfigProvider(final InstanceProvider contextProviderParam){
        contextProvider = contextProviderParam;
    }

    @Override
    public final LogSourceConfig get(){
        return LogSourceConfig.forSource(((ApplicationContextFactory) contextProvider).get(),
                "PIXEL_WILDLIFE_ANDROID");
    }
}
