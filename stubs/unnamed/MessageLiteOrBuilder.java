// Stand-in for the shrunk protobuf-lite runtime: what a message and its builder share.
package unnamed;

public interface MessageLiteOrBuilder {}
