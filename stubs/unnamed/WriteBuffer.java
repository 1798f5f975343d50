// Stand-in for the shrunk IO library: a byte buffer written as UTF-8 and read back as encoded strings.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class WriteBuffer {
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private int skip;

  public void writeByte(int b) throws IOException {
    out.write(b);
  }

  public void writeString(String s) throws IOException {
    out.write(s.getBytes(StandardCharsets.UTF_8));
  }

  public void writeRange(String s, int start, int end) throws IOException {
    writeString(s.substring(start, end));
  }

  /** Drops the first byte of what is read next (the opening quote). */
  public void skipByte() throws IOException {
    skip++;
  }

  /** Reads everything written so far, less the skipped bytes, and empties the buffer. */
  public EncodedString readEncoded() throws IOException {
    byte[] all = out.toByteArray();
    out.reset();
    int from = Math.min(skip, all.length);
    skip = 0;
    byte[] rest = new byte[all.length - from];
    System.arraycopy(all, from, rest, 0, rest.length);
    return new EncodedString(rest);
  }
}
