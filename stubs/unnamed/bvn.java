// Stand-in for the shrunk threading library: decorates a scheduled executor (identity here).
package unnamed;

public final class bvn {
  public final epl e(epl executor) {
    return executor;
  }
}
