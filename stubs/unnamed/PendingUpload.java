// Stand-in for the shrunk flags library: a payload waiting to be uploaded and the future of its upload.
package unnamed;

public final class PendingUpload {
  public volatile Object payload;
  public final ResultFuture future = new ResultFuture();

  public PendingUpload(Object payload) {
    this.payload = payload;
  }
}
