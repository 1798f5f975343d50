// Stand-in for the window extensions library: the activity-embedding component of the device.
package androidx.window.extensions.embedding;

import java.util.concurrent.Executor;

public interface ActivityEmbeddingComponent {
  /** calculator: a function from stack parameters to stack attributes. */
  void setActivityStackAttributesCalculator(Object calculator);

  /** callback: a consumer of the list of activity stacks, called on executor. */
  void registerActivityStackCallback(Executor executor, Object callback);
}
