// Stand-in for the shrunk lifecycle library: owner of a view-model store (key -> view model).
package unnamed;

import java.util.Map;

public interface ViewModelStoreOwner {
    Map<String, yo> getViewModelStore();
}
