// Stand-in for the shrunk protobuf-lite runtime: a nested message type (MessageLite).
package unnamed;

public interface SettingsEntry extends MessageLiteOrBuilder {}
