/*
 * Keeps one shared DefaultProviders at index 1, whose b() builds a scheduled executor.
 */
package unnamed;

public final class SchedulerHolder {
  public static final DefaultProviders executorSupplier = new DefaultProviders(1);
}
