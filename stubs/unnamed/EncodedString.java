// Stand-in for the shrunk IO library: the UTF-8 bytes of an encoded string.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class EncodedString {
  public final byte[] bytes;

  public EncodedString(byte[] bytes) {
    this.bytes = bytes;
  }

  public String utf8() {
    return new String(bytes, StandardCharsets.UTF_8);
  }

  @Override
  public String toString() {
    return utf8();
  }
}
