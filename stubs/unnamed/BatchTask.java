// Stand-in for a shrunk library batch task: processes the batch of its target (kind 0 a batcher, 2 a processor).
package unnamed;

public class BatchTask implements Runnable {
  private final Object target;
  private final int kind;

  public BatchTask(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void run() {
    BatchProcessor processor = kind == 2 ? (BatchProcessor) target : ((LogBatcher) target).processor;
    processor.process();
  }
}
