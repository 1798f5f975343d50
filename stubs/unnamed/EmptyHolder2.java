// Stand-in for the shrunk protobuf-lite runtime: ProtobufArrayList; EMPTY and INSTANCE are the
// shared empty list of default messages (builders copy it before adding).
package unnamed;

import java.util.ArrayList;

public class EmptyHolder2 extends ArrayList<Object> implements ProtoListRef<Object> {
  public static final EmptyHolder2 EMPTY = new EmptyHolder2();
  public static final EmptyHolder2 INSTANCE = EMPTY;
}
