// Stand-in for the shrunk protobuf-lite runtime: the parser that reads messages of its default
// instance's type.
package unnamed;

public final class DefaultInstanceParser extends MessageParser {
  private final GeneratedMessageBase defaultInstance;

  public DefaultInstanceParser(GeneratedMessageBase defaultInstance) {
    this.defaultInstance = defaultInstance;
  }

  @Override
  public GeneratedMessageBase parseFrom(byte[] bytes) {
    return (GeneratedMessageBase) defaultInstance.parseFrom(bytes);
  }
}
