/*
 * Creates a `CachingFileStore` for requests whose kind is a `SignalKind`, using that kind's
 * `SignalConfig` to drive broadcasts. The codec is `Codec.defaults()` when `useDefaultCodec` is
 * set, and `Codec.DEFAULT` otherwise. The request URI is wrapped in an already-completed future.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SignalFactory extends StoreFactory {
    public static final StoreFactory INSTANCE = new SignalFactory();

    private SignalFactory() {}

    @Override
    public String name() {
        return "signal";
    }

    @Override
    public Store create(StoreRequest request, String name, Executor executor, FileSystem fileSystem) {
        // Any other kind is rejected here, before the cast to `SignalKind` below.
        Checks.require(request.kind instanceof SignalKind);
        
        Codec codec;
        if (request.useDefaultCodec) {
            codec = Codec.defaults();
        } else {
            Codec defaultCodec = Codec.DEFAULT;
            Registry registry = Registry.INSTANCE;
            codec = Codec.DEFAULT;
        }
        
        Serializer serializer = new Serializer(request.defaultValue, codec);
        SignalConfig config = ((SignalKind) request.kind).config;
        return new CachingFileStore(name, Futures.immediate(request.uri), 
            serializer, executor, fileSystem, config, request.state);
    }
}
