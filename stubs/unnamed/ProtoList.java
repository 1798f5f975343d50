// Stand-in for the shrunk protobuf-lite runtime: Internal.ProtobufList, a repeated field's list.
package unnamed;

import java.util.List;

public interface ProtoList<E> extends List<E> {}
