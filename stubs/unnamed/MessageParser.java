// Stand-in for the shrunk protobuf-lite runtime: Parser, which reads a message from its wire form.
package unnamed;

public abstract class MessageParser {
  public abstract GeneratedMessageBase parseFrom(byte[] bytes);
}
