// Stand-in for the shrunk protobuf-lite library: a generated message. A message is mutable while a
// builder (evi) owns it; building marks it immutable, and the next write works on a copy.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

public abstract class evo implements Cloneable {
  boolean mutable;

  /** isMutable. */
  public final boolean y() {
    return mutable;
  }

  /** dynamicMethod: 5 makes a new builder from this message; other ids have no use here. */
  public Object z(int id) {
    return id == 5 ? newBuilderForType() : null;
  }

  /** newBuilder: a builder that starts from a copy of this message. */
  public evi k() {
    evi builder = newBuilderForType();
    builder.o(this);
    return builder;
  }

  protected evi newBuilderForType() {
    return new evi(this);
  }

  /** A mutable copy; collections are copied so the two never share them. */
  public evo copyMutable() {
    try {
      evo copy = (evo) super.clone();
      copy.mutable = true;
      copy.copyCollections();
      return copy;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  /** Replaces the collection fields of a fresh copy with copies of their own. */
  protected void copyCollections() {}

  /** Copies the set (non-default) fields of the other message into this one. */
  public void mergeFrom(evo other) {
    for (Class c = other.getClass(); c != evo.class; c = c.getSuperclass()) {
      for (Field f : c.getDeclaredFields()) {
        if (Modifier.isStatic(f.getModifiers())) {
          continue;
        }
        try {
          f.setAccessible(true);
          Object v = f.get(other);
          if (v instanceof Collection) {
            ((Collection) f.get(this)).addAll((Collection) v);
          } else if (v instanceof Map) {
            ((Map) f.get(this)).putAll((Map) v);
          } else if (v != null && !Boolean.FALSE.equals(v) && !(v instanceof Number && ((Number) v).longValue() == 0)) {
            f.set(this, v);
          }
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
  }

  /** Adds to the message's repeated field. */
  protected void addRepeated(Object value) {
    throw new UnsupportedOperationException(getClass().getName() + " has no repeated field");
  }

  /** Puts into the message's map field. */
  protected void putEntry(Object key, Object value) {
    throw new UnsupportedOperationException(getClass().getName() + " has no map field");
  }

  /** The message in protobuf wire format. */
  public byte[] toByteArray() {
    throw new UnsupportedOperationException(getClass().getName() + " is not sent on the wire");
  }

  /** A new message of this type read from protobuf wire format. */
  public evo parseFrom(byte[] bytes) {
    throw new UnsupportedOperationException(getClass().getName() + " is not read from the wire");
  }
}
