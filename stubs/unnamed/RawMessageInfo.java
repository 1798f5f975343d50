// Stand-in for the shrunk protobuf-lite runtime: a message's schema info (its info string and the
// objects it names); this runtime's wire form is driven by the message's fields instead.
package unnamed;

public final class RawMessageInfo {
  public final Object defaultInstance;
  public final String info;
  public final Object[] objects;

  public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
  }
}
