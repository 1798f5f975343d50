/*
 * Creates a `SimpleFileStore` for any request, with no check on the request kind. The codec is
 * chosen by `useDefaultCodec` as in the signal factory, and the URI is wrapped in a completed
 * future.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SingleProcessFactory extends StoreFactory {
    public static final StoreFactory INSTANCE = new SingleProcessFactory();

    private SingleProcessFactory() {}

    @Override
    public String name() {
        return "singleproc";
    }

    @Override
    public Store create(StoreRequest options, String name, Executor executor, FileSystem fileSystem) {
        Codec codec;
        if (options.useDefaultCodec) {
            codec = Codec.defaults();
        } else {
            Codec defaultCodec = Codec.DEFAULT;
            Registry registry = Registry.INSTANCE;
            codec = Codec.DEFAULT;
        }
        Serializer serializer = new Serializer(options.defaultValue, codec);
        return new SimpleFileStore(
            name, 
            Futures.immediate(options.uri), 
            serializer, 
            executor, 
            fileSystem, 
            options.state
        );
    }
}
