// Stand-in for the shrunk protobuf-lite runtime: ProtobufList under another shrunk name.
package unnamed;

public interface ProtoListRef<E> extends ProtoList<E> {}
