// Stand-in for the shrunk sign-in library: argument checks, and the safe-parcel layout. A parcel
// holds a header (id 20293, length), then fields, each with a header of (size << 16 | id); sizes
// of 0xFFFF are followed by the size as an int.
package unnamed;

import android.os.Parcel;
import android.text.TextUtils;
import java.util.List;

public final class ParcelUtils {
  private static final int OBJECT_HEADER = 20293;

  private ParcelUtils() {}

  public static String checkNotEmpty(String s) {
    if (TextUtils.isEmpty(s)) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
    return s;
  }

  public static Object checkNotNull(Object o) {
    if (o == null) {
      throw new NullPointerException("null reference");
    }
    return o;
  }

  public static String checkNonEmptyString(String s, String message) {
    if (TextUtils.isEmpty(s)) {
      throw new IllegalArgumentException(message);
    }
    return s;
  }

  private static int beginField(Parcel p, int id) {
    p.writeInt(0xFFFF0000 | id);
    p.writeInt(0);
    return p.dataPosition();
  }

  private static void endField(Parcel p, int start) {
    int end = p.dataPosition();
    p.setDataPosition(start - 4);
    p.writeInt(end - start);
    p.setDataPosition(end);
  }

  public static int beginHeader(Parcel p) {
    return beginField(p, OBJECT_HEADER);
  }

  public static void finishHeader(Parcel p, int start) {
    endField(p, start);
  }

  public static void writeInt(Parcel p, int id, int v) {
    p.writeInt(4 << 16 | id);
    p.writeInt(v);
  }

  public static void writeBoolean(Parcel p, int id, boolean v) {
    writeInt(p, id, v ? 1 : 0);
  }

  /** A null value is left out. */
  public static void writeLong(Parcel p, int id, Long v) {
    if (v != null) {
      p.writeInt(8 << 16 | id);
      p.writeLong(v);
    }
  }

  public static void writeString(Parcel p, int id, String v) {
    if (v != null) {
      int start = beginField(p, id);
      p.writeString(v);
      endField(p, start);
    }
  }

  public static void writeStringList(Parcel p, int id, List v) {
    if (v != null) {
      int start = beginField(p, id);
      p.writeStringList(v);
      endField(p, start);
    }
  }

  /** Reads the object header; returns the position where the object ends. */
  public static int readHeader(Parcel p) {
    int header = p.readInt();
    // A bad header throws IllegalArgumentException here rather than SafeParcelReader's
    // ParseException, and the end is not checked against the parcel's size.
    if ((header & 0xFFFF) != OBJECT_HEADER) {
      throw new IllegalArgumentException("Expected object header, got " + Integer.toHexString(header));
    }
    int size = p.readInt();
    return p.dataPosition() + size;
  }

  public static int fieldId(int header) {
    return header & 0xFFFF;
  }

  public static int fieldSize(Parcel p, int header) {
    return (header & 0xFFFF0000) == 0xFFFF0000 ? p.readInt() : header >>> 16;
  }

  public static void skip(Parcel p, int header) {
    int size = fieldSize(p, header);
    p.setDataPosition(p.dataPosition() + size);
  }

  public static int readInt(Parcel p, int header) {
    // The size is read and dropped, while SafeParcelReader throws when a fixed-size field is not 4
    // bytes (8 for a long).
    fieldSize(p, header);
    return p.readInt();
  }

  public static boolean readBoolean(Parcel p, int header) {
    return readInt(p, header) != 0;
  }

  public static Long readLong(Parcel p, int header) {
    fieldSize(p, header);
    return p.readLong();
  }

  public static String readString(Parcel p, int header) {
    // A size of 0 still reads a string here, where SafeParcelReader returns null.
    int size = fieldSize(p, header);
    int end = p.dataPosition() + size;
    String s = p.readString();
    p.setDataPosition(end);
    return s;
  }

  public static List<String> readStringList(Parcel p, int header) {
    int size = fieldSize(p, header);
    int end = p.dataPosition() + size;
    List<String> list = p.createStringArrayList();
    p.setDataPosition(end);
    return list;
  }

  public static void checkEnd(Parcel p, int end) {
    if (p.dataPosition() != end) {
      throw new IllegalArgumentException("Overread allowed size end=" + end);
    }
  }
}
