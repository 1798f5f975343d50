// Stand-in for the shrunk dependency-injection runtime: provides the proto schema.
package unnamed;

public final class ProtoSchemaProvider extends InstanceProvider {
  public ProtoSchemaProvider(ProtoSchema schema) {
    super(schema);
  }

  @Override
  public ProtoSchema get() {
    return (ProtoSchema) instance;
  }
}
