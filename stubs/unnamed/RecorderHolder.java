// Stand-in for the shrunk metrics library: holds the recorder options.
package unnamed;

public final class RecorderHolder {
  public final DataState options;

  public RecorderHolder(DataState options) {
    this.options = options;
  }
}
