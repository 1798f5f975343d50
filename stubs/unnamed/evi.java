// Stand-in for the shrunk protobuf-lite library: a message builder. b is the message being built.
package unnamed;

public class evi {
  public evo b;

  public evi(evo defaultInstance) {
    this.b = defaultInstance.copyMutable();
  }

  /** copyOnWrite: makes b a mutable copy before a write. */
  public final void m() {
    b = b.copyMutable();
  }

  /** build: the message, now immutable. */
  public final evo j() {
    b.mutable = false;
    return b;
  }

  /** mergeFrom. */
  public final evi o(evo other) {
    if (!b.y()) {
      m();
    }
    b.mergeFrom(other);
    return this;
  }

  /** Adds to the repeated field. */
  public final evi q(Object value) {
    if (!b.y()) {
      m();
    }
    b.addRepeated(value);
    return this;
  }

  /** Puts into the map field. */
  public final evi r(Object key, Object value) {
    if (!b.y()) {
      m();
    }
    b.putEntry(key, value);
    return this;
  }
}
