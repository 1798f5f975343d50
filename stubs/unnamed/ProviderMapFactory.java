// Stand-in for the shrunk dependency-injection runtime: a map of providers.
package unnamed;

import java.util.Map;

public final class ProviderMapFactory extends InstanceProvider {
  public ProviderMapFactory(Map map) {
    super(map);
  }

  @Override
  public Map get() {
    return (Map) instance;
  }
}
