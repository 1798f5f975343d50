// Stand-in for the shrunk protobuf-lite runtime: GeneratedMessageLite, the same base as GeneratedMessageBase.
package unnamed;

public abstract class GeneratedMessageLite extends GeneratedMessageBase {}
