// Stand-in for the shrunk protobuf-lite runtime: what an extendable message and its builder share.
package unnamed;

public interface ExtendableMessageOrBuilder extends MessageLiteOrBuilder {}
