// Stand-in for the shrunk gRPC protobuf-lite marshaller: turns messages of the prototype's type into
// bytes and back.
package unnamed;

public final class frx {
  public final Object prototype;

  public frx(Object prototype) {
    this.prototype = prototype;
  }

  public byte[] stream(Object message) {
    return WireCodec.encode(message);
  }

  public Object parse(byte[] bytes) {
    return WireCodec.decode(prototype, bytes);
  }
}
