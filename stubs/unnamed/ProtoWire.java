// Stand-in for the shrunk protobuf-lite library: the wire format's varint and length-delimited
// fields, written and read.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ProtoWire {
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();

  public ProtoWire varint(int field, long value) {
    if (value != 0) {
      raw(field << 3);
      raw(value);
    }
    return this;
  }

  public ProtoWire string(int field, String value) {
    if (value != null && !value.isEmpty()) {
      bytes(field, value.getBytes(StandardCharsets.UTF_8));
    }
    return this;
  }

  public ProtoWire bytes(int field, byte[] value) {
    raw((field << 3) | 2);
    raw(value.length);
    out.write(value, 0, value.length);
    return this;
  }

  private void raw(long v) {
    while ((v & ~0x7FL) != 0) {
      out.write((int) ((v & 0x7F) | 0x80));
      v >>>= 7;
    }
    out.write((int) v);
  }

  public byte[] toByteArray() {
    return out.toByteArray();
  }

  /** The fields of a message: varints as Long, length-delimited ones as byte[]; the last one wins. */
  public static Map<Integer, Object> read(byte[] b) {
    Map<Integer, Object> fields = new HashMap<>();
    int[] pos = {0};
    while (pos[0] < b.length) {
      long tag = readVarint(b, pos);
      int field = (int) (tag >>> 3);
      switch ((int) (tag & 7)) {
        case 0:
          fields.put(field, readVarint(b, pos));
          break;
        case 2:
          int len = (int) readVarint(b, pos);
          byte[] v = new byte[len];
          System.arraycopy(b, pos[0], v, 0, len);
          pos[0] += len;
          fields.put(field, v);
          break;
        case 1:
          pos[0] += 8;
          break;
        case 5:
          pos[0] += 4;
          break;
        default:
          // Group wire types 3 and 4 land here and throw, where protobuf's parsers skip groups.
          throw new IllegalArgumentException("bad wire type in tag " + tag);
      }
    }
    return fields;
  }

  private static long readVarint(byte[] b, int[] pos) {
    long v = 0;
    for (int shift = 0; ; shift += 7) {
      // Truncated input runs off the array with ArrayIndexOutOfBoundsException, where protobuf's
      // parsers throw InvalidProtocolBufferException.
      int x = b[pos[0]++];
      v |= (long) (x & 0x7F) << shift;
      if ((x & 0x80) == 0) {
        return v;
      }
    }
  }

  public static String string(Map<Integer, Object> fields, int field) {
    Object v = fields.get(field);
    return v == null ? "" : new String((byte[]) v, StandardCharsets.UTF_8);
  }

  public static long varint(Map<Integer, Object> fields, int field) {
    Object v = fields.get(field);
    return v == null ? 0 : (Long) v;
  }
}
