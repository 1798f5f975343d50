// Stand-in for a shrunk library log batcher: runner runs the processing of batches from processor.
package unnamed;

public class LogBatcher {
  public final TaskRunner runner;
  public final BatchProcessor processor;
  /** The pending scheduled processing runs, cleared when they start. */
  public Object scheduledBatch;
  public Object scheduledLogBatch;

  public LogBatcher(TaskRunner runner, BatchProcessor processor) {
    this.runner = runner;
    this.processor = processor;
  }

  /** Processes the waiting batch now. */
  public void processNow() {
    runner.execute(new BatchTask(this, 0));
  }
}
