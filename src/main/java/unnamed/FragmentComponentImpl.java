package unnamed;

/** A Hilt fragment's component: the app graph its fields are injected from. */
public final class FragmentComponentImpl {
    public final AppComponent appComponent;

    public FragmentComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
