// Stand-in for the shrunk IO library: a fixed set of encoded strings to select among.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class SelectOptions {
  public static final SelectOptions FACTORY = new SelectOptions(new EncodedString[0]);

  public final List<EncodedString> options;

  private SelectOptions(EncodedString[] options) {
    this.options = Arrays.asList(options);
  }

  public SelectOptions of(EncodedString... options) {
    return new SelectOptions(options.clone());
  }
}
