// Stand-in for the shrunk lifecycle library: ViewModelProvider.Factory.
package unnamed;

public interface ViewModelFactory {
  yo getViewModel(Class viewModelClass);

  yo createViewModel(Class viewModelClass, yw creationExtras);

  yo createViewModelWithFactory(fxw viewModelClass, yw creationExtras);
}
