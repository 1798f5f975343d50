// Stand-in for a shrunk library batch task: processes the batch of its target (kind 0 a batcher, 2 a processor).
package unnamed;

public class ccj implements Runnable {
  private final Object target;
  private final int kind;

  public ccj(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void run() {
    ccn processor = kind == 2 ? (ccn) target : ((cck) target).b;
    processor.process();
  }
}
