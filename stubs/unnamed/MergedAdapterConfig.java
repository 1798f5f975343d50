// Stand-in for the shrunk RecyclerView library: the merged (concat) adapter's config.
package unnamed;

public final class MergedAdapterConfig {
  public MergedAdapterConfig(Object unused) {}
}
