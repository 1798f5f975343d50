/*
 * Creates view models by looking up the provider registered for the requested class in an injected
 * map and returning its value. The two creation overloads delegate to PermissionUtils helpers with
 * this factory. A class absent from the map gives a null provider, which is passed to checkNotNull
 * before use.
 */
package unnamed;

import java.util.Map;

public final class ViewModelProviderFactory implements ViewModelFactory {
    private final Map providerMap;

    public ViewModelProviderFactory(Map map) {
        this.providerMap = map;
    }

    @Override
    public final yo getViewModel(Class viewModelClass) {
        fsv provider = (fsv) providerMap.get(viewModelClass);
        Checks.checkNotNull(provider);
        return (yo) provider.b();
    }

    @Override
    public final yo createViewModel(Class viewModelClass, yw creationExtras) {
        return PermissionUtils.createFromClass(this, viewModelClass);
    }

    @Override
    public final yo createViewModelWithFactory(fxw viewModelClass, yw creationExtras) {
        return PermissionUtils.createFromKClass(this, viewModelClass, creationExtras);
    }
}
