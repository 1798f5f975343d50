// Stand-in for the shrunk account menu library: a task on a disc binding; kind 7 shows the selected account.
package unnamed;

public final class BindingTask implements Runnable {
  private final Quad binding;
  private final int kind;

  public BindingTask(Quad binding, int kind) {
    this.binding = binding;
    this.kind = kind;
  }

  @Override
  public void run() {
    ((DiscSetup) binding.second).bind();
  }
}
