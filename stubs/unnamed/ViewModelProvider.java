// Stand-in for the shrunk lifecycle library: ViewModelProvider; returns the owner's stored view
// model for a class, or has the factory make one and stores it.
package unnamed;

import java.util.Map;

public class ViewModelProvider {
    public final Impl impl;

    public ViewModelProvider(ViewModelStoreOwner owner, ViewModelFactory factory) {
        impl = new Impl(owner.getViewModelStore(), factory);
    }

    public yo get(Class modelClass) {
        return impl.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName());
    }

    public static final class Impl {
        private final Map<String, yo> store;
        private final ViewModelFactory factory;

        Impl(Map<String, yo> store, ViewModelFactory factory) {
            this.store = store;
            this.factory = factory;
        }

        /** modelClass is a Class or the factory's own class token (fxw). */
        public yo getViewModel(Object modelClass, String key) {
            yo model = store.get(key);
            if (model != null && (!(modelClass instanceof Class) || ((Class) modelClass).isInstance(model))) {
                return model;
            }
            model = modelClass instanceof Class
                    ? factory.getViewModel((Class) modelClass)
                    : factory.createViewModelWithFactory((fxw) modelClass, null);
            yo old = store.put(key, model);
            if (old != null) {
                old.clear();
            }
            return model;
        }
    }
}
