// Stand-in for the shrunk protobuf-lite runtime: the builder of a generated message. instance and
// message name the message being built (evi's b); a write first copies it unless it is mutable.
package unnamed;

public class MessageBuilder extends evk {
  public GeneratedMessageBase instance;
  public GeneratedMessageBase message;

  public MessageBuilder(GeneratedMessageBase defaultInstance) {
    super(defaultInstance);
    sync();
  }

  private void sync() {
    instance = message = (GeneratedMessageBase) b;
  }

  /** Replaces the message with a mutable copy, so a built message is never changed. */
  public final void copyOnWrite() {
    m();
    sync();
  }

  public final void copyOnWriteInternal() {
    copyOnWrite();
  }

  public final void makeMutable() {
    copyOnWrite();
  }

  public final void ensureMutable() {
    copyOnWrite();
  }

  public final MessageBuilder mergeFrom(GeneratedMessageBase other) {
    o(other);
    sync();
    return this;
  }

  /** The message, now immutable; a later write goes to a copy. */
  public final GeneratedMessageBase build() {
    sync();
    return (GeneratedMessageBase) j();
  }
}
