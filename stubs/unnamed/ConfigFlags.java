// Stand-in for the shrunk flags (phenotype) library: a declared (registered) flag package.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigFlags {
  private static final Map<String, ConfigFlags> DECLARED = new HashMap<>();

  static {
    DECLARED.put("com.google.android.apps.privacy.wildlife", new ConfigFlags(true));
  }

  public final boolean enabled;

  public ConfigFlags(boolean enabled) {
    this.enabled = enabled;
  }

  /** The declared packages of a registry source, by package name. */
  public static Map<String, ConfigFlags> forSource(Object source) {
    return Collections.unmodifiableMap(DECLARED);
  }
}
