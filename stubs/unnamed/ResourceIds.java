// Stand-in for the shrunk flags (phenotype) library: the id of its generated flag resource.
package unnamed;

public final class ResourceIds {
  public static final int value = 0;

  private ResourceIds() {}
}
