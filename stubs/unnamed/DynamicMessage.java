// Stand-in for the shrunk protobuf-lite runtime: MessageLiteOrBuilder under its other shrunk name.
package unnamed;

public interface DynamicMessage extends MessageLiteOrBuilder {}
