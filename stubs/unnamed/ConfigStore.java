// Stand-in for the shrunk flags library: runs one shared flag update at a time.
package unnamed;

import java.util.function.Supplier;

public final class ConfigStore {
  /** Supplies the future of the update in progress (or a new one). */
  public final Supplier<ListenableFuture> updateSupplier;

  public ConfigStore(Supplier<ListenableFuture> updateSupplier) {
    this.updateSupplier = updateSupplier;
  }
}
