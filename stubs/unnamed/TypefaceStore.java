// Stand-in for a shrunk library holder: the telemetry upload service (service), and the receiver of
// font-request results (a typeface, or a failure code) for the views that asked.
package unnamed;

import android.graphics.Typeface;
import java.util.function.Consumer;

public class TypefaceStore {
  public final Object service;
  private final Consumer<Object> receiver;

  /** With the telemetry upload transport as the service. */
  public TypefaceStore() {
    this(new Transport());
  }

  public TypefaceStore(Object service) {
    this(service, null);
  }

  /** receiver gets the Typeface, or the Integer failure code. */
  public TypefaceStore(Object service, Consumer<Object> receiver) {
    this.service = service;
    this.receiver = receiver;
  }

  public void onTypefaceRetrieved(Typeface typeface) {
    if (receiver != null) {
      receiver.accept(typeface);
    }
  }

  public void onTypefaceRequestFailed(int reason) {
    if (receiver != null) {
      receiver.accept(reason);
    }
  }
}
