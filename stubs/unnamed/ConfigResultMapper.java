// Stand-in for the shrunk flags library: ends a load with no value once the snapshot is committed.
package unnamed;

import java.util.function.Function;

public final class ConfigResultMapper implements Function {
  public final ConfigLoadTask task;
  public final PhenotypeContext context;
  private final int kind;

  public ConfigResultMapper(ConfigLoadTask task, PhenotypeContext context, int kind) {
    this.task = task;
    this.context = context;
    this.kind = kind;
  }

  @Override
  public Object apply(Object committed) {
    return null;
  }
}
