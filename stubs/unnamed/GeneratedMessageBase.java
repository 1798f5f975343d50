// Stand-in for the shrunk protobuf-lite runtime: GeneratedMessageLite, the base of the generated
// messages. dynamicMethod(mode, arg) is numbered from one: 1 isInitialized, 2 set it, 3 message info,
// 4 new instance, 5 new builder, 6 default instance, 7 parser. The wire form is this runtime's own:
// the message's fields in declaration order are numbered from 1 and written in protobuf wire format.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageBase extends evo {
  private static final Map<Class<?>, GeneratedMessageBase> DEFAULTS = new ConcurrentHashMap<>();
  private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

  public static void registerDefaultInstance(Class<?> type, GeneratedMessageBase instance) {
    DEFAULTS.put(type, instance);
  }

  protected abstract Object dynamicMethod(int mode, Object arg);

  protected Object dynamicMethod(int mode) {
    return dynamicMethod(mode, null);
  }

  @Override
  public Object z(int id) {
    return dynamicMethod(id, null);
  }

  @Override
  protected evi newBuilderForType() {
    return (evi) dynamicMethod(5, null);
  }

  public final boolean isMutable() {
    return y();
  }

  /** A builder starting from the default instance. */
  public MessageBuilder createBuilder() {
    return (MessageBuilder) dynamicMethod(5, null);
  }

  /** A builder starting from a copy of this message. */
  public MessageBuilder newBuilder() {
    return createBuilder().mergeFrom(this);
  }

  public final boolean isInitialized() {
    return ((Byte) dynamicMethod(1, null)) != 0;
  }

  @Override
  protected void copyCollections() {
    try {
      for (Field f : wireFields(getClass())) {
        Object v = f.get(this);
        if (v instanceof Collection) {
          Collection c = (Collection) newLike(v, new ArrayList<>());
          c.addAll((Collection) v);
          f.set(this, c);
        } else if (v instanceof Map) {
          Map m = (Map) newLike(v, new LinkedHashMap<>());
          m.putAll((Map) v);
          f.set(this, m);
        }
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Adds to the message's (first) repeated field. */
  @Override
  protected void addRepeated(Object value) {
    ((Collection) firstOf(Collection.class)).add(value);
  }

  /** Puts into the message's (first) map field. */
  @Override
  protected void putEntry(Object key, Object value) {
    ((Map) firstOf(Map.class)).put(key, value);
  }

  private Object firstOf(Class<?> kind) {
    try {
      for (Field f : wireFields(getClass())) {
        if (kind.isInstance(f.get(this)) && f.getDeclaringClass() != ExtendableMessageLite.class) {
          return f.get(this);
        }
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    throw new UnsupportedOperationException(getClass().getName() + " has no such field");
  }

  /** A new empty collection of v's class (or of class v), else the fallback. */
  private static Object newLike(Object v, Object fallback) {
    try {
      return (v instanceof Class ? (Class<?>) v : v.getClass()).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      return fallback;
    }
  }

  /** The instance fields that make up the message, superclass fields first. */
  static List<Field> wireFields(Class<?> type) {
    // Looked up first: computeIfAbsent must not recurse into the same map.
    List<Field> inherited = type.getSuperclass() != GeneratedMessageBase.class
        ? wireFields(type.getSuperclass()) : new ArrayList<>();
    return FIELDS.computeIfAbsent(type, t -> {
      List<Field> out = new ArrayList<>(inherited);
      for (Field f : t.getDeclaredFields()) {
        int mod = f.getModifiers();
        if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !f.isSynthetic()) {
          f.setAccessible(true);
          out.add(f);
        }
      }
      return out;
    });
  }

  @Override
  public byte[] toByteArray() {
    ProtoWire w = new ProtoWire();
    int number = 0;
    try {
      for (Field f : wireFields(getClass())) {
        write(w, ++number, f.get(this));
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return w.toByteArray();
  }

  @Override
  public evo parseFrom(byte[] bytes) {
    GeneratedMessageBase m = (GeneratedMessageBase) dynamicMethod(4, null);
    Map<Integer, Object> fields = ProtoWire.read(bytes);
    int number = 0;
    try {
      for (Field f : wireFields(getClass())) {
        f.set(m, read(f.getType(), f.get(m), fields.get(++number)));
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return m;
  }

  public static GeneratedMessageBase parsePartialFrom(
      GeneratedMessageBase defaultInstance, byte[] bytes, int offset, int length, Object registry) {
    // The registry argument is ignored; protobuf uses its extension registry to parse extension
    // fields.
    byte[] part = new byte[length];
    System.arraycopy(bytes, offset, part, 0, length);
    return (GeneratedMessageBase) defaultInstance.parseFrom(part);
  }

  /** Rejects a message whose required fields are missing. */
  public static GeneratedMessageBase checkInitialized(GeneratedMessageBase message) {
    // Throws IllegalStateException, where protobuf's check raises an
    // InvalidProtocolBufferException for the uninitialized message.
    if (message != null && !message.isInitialized()) {
      throw new IllegalStateException("Message missing required fields: " + message.getClass().getName());
    }
    return message;
  }

  private static void write(ProtoWire w, int field, Object v) {
    if (v == null) {
      return;
    } else if (v instanceof Boolean) {
      w.varint(field, (Boolean) v ? 1 : 0);
    } else if (v instanceof Float) {
      // Float and double bits go out as varints, where protobuf writes them as fixed32 and
      // fixed64; enums are written by ordinal, not by their declared number.
      w.varint(field, Float.floatToIntBits((Float) v));
    } else if (v instanceof Double) {
      w.varint(field, Double.doubleToLongBits((Double) v));
    } else if (v instanceof Number) {
      w.varint(field, ((Number) v).longValue());
    } else if (v instanceof Enum) {
      w.varint(field, ((Enum) v).ordinal());
    } else if (v instanceof String) {
      w.string(field, (String) v);
    } else if (v instanceof byte[]) {
      w.bytes(field, (byte[]) v);
    } else if (v instanceof evo) {
      // Nested messages, like repeated and map elements below, carry their class name ahead of
      // their bytes, and reading finds the type through Class.forName; protobuf writes only the
      // nested message's own bytes and takes its type from the schema.
      w.bytes(field, tagged(v));
    } else if (v instanceof Collection) {
      ProtoWire list = new ProtoWire();
      int i = 0;
      for (Object e : (Collection) v) {
        list.bytes(++i, tagged(e));
      }
      if (i > 0) {
        w.bytes(field, list.toByteArray());
      }
    } else if (v instanceof Map) {
      ProtoWire map = new ProtoWire();
      int i = 0;
      for (Map.Entry e : ((Map<?, ?>) v).entrySet()) {
        map.bytes(++i, new ProtoWire().bytes(1, tagged(e.getKey())).bytes(2, tagged(e.getValue())).toByteArray());
      }
      if (i > 0) {
        w.bytes(field, map.toByteArray());
      }
    } else {
      throw new IllegalStateException("cannot encode " + v.getClass().getName());
    }
  }

  /** A value with its class name, for fields whose declared type does not tell how to read it. */
  private static byte[] tagged(Object v) {
    ProtoWire w = new ProtoWire().string(1, v.getClass().getName());
    write(w, 2, v instanceof evo ? WireCodec.encode(v) : v);
    return w.toByteArray();
  }

  private static Object untagged(byte[] bytes) {
    Map<Integer, Object> f = ProtoWire.read(bytes);
    try {
      Class<?> type = Class.forName(ProtoWire.string(f, 1));
      Object raw = f.get(2);
      return evo.class.isAssignableFrom(type)
          ? WireCodec.decode(prototypeOf(type), raw == null ? new byte[0] : (byte[]) raw)
          : read(type, null, raw);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A value of the type from its wire form; absent fields read as zero, empty or null. */
  private static Object read(Class<?> type, Object current, Object raw) {
    long n = raw instanceof Long ? (Long) raw : 0;
    if (type == boolean.class || type == Boolean.class) {
      return n != 0;
    } else if (type == int.class || type == Integer.class) {
      return (int) n;
    } else if (type == long.class || type == Long.class) {
      return n;
    } else if (type == short.class || type == Short.class) {
      return (short) n;
    } else if (type == byte.class || type == Byte.class) {
      return (byte) n;
    } else if (type == float.class || type == Float.class) {
      return Float.intBitsToFloat((int) n);
    } else if (type == double.class || type == Double.class) {
      return Double.longBitsToDouble(n);
    } else if (type.isEnum()) {
      // An ordinal past the last constant throws ArrayIndexOutOfBoundsException; protobuf keeps an
      // unrecognized enum number instead, as UNRECOGNIZED or an unknown field.
      return type.getEnumConstants()[(int) n];
    } else if (type == String.class) {
      return raw == null ? "" : new String((byte[]) raw, StandardCharsets.UTF_8);
    } else if (type == byte[].class) {
      return raw == null ? new byte[0] : raw;
    } else if (Collection.class.isAssignableFrom(type)) {
      Collection c = (Collection) newLike(current != null ? current : type, new ArrayList<>());
      if (raw != null) {
        Map<Integer, Object> items = ProtoWire.read((byte[]) raw);
        for (int i = 1; items.containsKey(i); i++) {
          c.add(untagged((byte[]) items.get(i)));
        }
      }
      return c;
    } else if (Map.class.isAssignableFrom(type)) {
      Map m = (Map) newLike(current != null ? current : type, new LinkedHashMap<>());
      if (raw != null) {
        Map<Integer, Object> entries = ProtoWire.read((byte[]) raw);
        for (int i = 1; entries.containsKey(i); i++) {
          Map<Integer, Object> e = ProtoWire.read((byte[]) entries.get(i));
          m.put(untagged((byte[]) e.get(1)), untagged((byte[]) e.get(2)));
        }
      }
      return m;
    } else {
      return raw == null ? null : untagged((byte[]) raw);
    }
  }

  /** The default instance of a message class: its registered one, or its static one of its type. */
  static evo prototypeOf(Class<?> type) {
    try {
      Class.forName(type.getName(), true, type.getClassLoader());
      if (DEFAULTS.containsKey(type)) {
        return DEFAULTS.get(type);
      }
      for (Field f : type.getDeclaredFields()) {
        if (Modifier.isStatic(f.getModifiers()) && f.getType() == type) {
          f.setAccessible(true);
          return (evo) f.get(null);
        }
      }
      java.lang.reflect.Constructor<?> c = type.getDeclaredConstructor();
      c.setAccessible(true);
      return (evo) c.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("no default instance of " + type.getName(), e);
    }
  }
}
