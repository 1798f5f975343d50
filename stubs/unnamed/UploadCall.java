// Stand-in for the play-services API client: the write that hands the bytes to the service.
package unnamed;

import java.util.concurrent.Callable;

public final class UploadCall implements Callable<Void> {
  private final UploadService service;
  private final byte[] bytes;
  private final int kind;

  public UploadCall(UploadService service, byte[] bytes, int kind) {
    this.service = service;
    this.bytes = bytes;
    this.kind = kind;
  }

  @Override
  public Void call() {
    service.uploads.add(bytes.clone());
    return null;
  }
}
