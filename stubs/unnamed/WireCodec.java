// Stand-in for the shrunk protobuf-lite library: writes messages in protobuf wire format and reads
// them back. Messages of this library (evo) do it themselves; others by their toByteArray and
// static parseFrom(byte[]).
package unnamed;

public final class WireCodec {
  private WireCodec() {}

  public static byte[] encode(Object message) {
    if (message instanceof evo) {
      return ((evo) message).toByteArray();
    }
    try {
      return (byte[]) message.getClass().getMethod("toByteArray").invoke(message);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot encode " + message.getClass().getName(), e);
    }
  }

  public static Object decode(Object prototype, byte[] bytes) {
    if (prototype instanceof evo) {
      return ((evo) prototype).parseFrom(bytes);
    }
    try {
      return prototype.getClass().getMethod("parseFrom", byte[].class).invoke(null, (Object) bytes);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot decode " + prototype.getClass().getName(), e);
    }
  }
}
