package unnamed;

/** Supplies the phenotype config, read again from its provider on every use. */
public class ConfigProvider implements Provider {
    private final Provider provider;

    public ConfigProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.get();
    }

    public Object b() {
        return get();
    }
}
