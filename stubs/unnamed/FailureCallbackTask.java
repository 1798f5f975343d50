// Stand-in for a shrunk library task: reports a failed font request to its TypefaceStore.
package unnamed;

public final class FailureCallbackTask implements Runnable {
  private final TypefaceStore store;
  private final int code;
  private final int kind;

  public FailureCallbackTask(TypefaceStore store, int code, int kind) {
    this.store = store;
    this.code = code;
    this.kind = kind;
  }

  @Override
  public void run() {
    store.onTypefaceRequestFailed(code);
  }
}
