// Stand-in for the shrunk protobuf-lite runtime: ByteString, an immutable byte string; EMPTY has none.
package unnamed;

public final class SharedEmpty {
  public static final SharedEmpty EMPTY = new SharedEmpty(new byte[0]);

  private final byte[] bytes;

  public SharedEmpty(byte[] bytes) {
    this.bytes = bytes.clone();
  }

  public byte[] toByteArray() {
    return bytes.clone();
  }
}
