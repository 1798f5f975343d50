// Stand-in for the shrunk performance-monitoring library: executor sampling tuning.
package unnamed;

public final class ExecutorTuning {
  public int samplingRate = 1;
}
