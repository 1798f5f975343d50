// Stand-in for the shrunk fragment/activity libraries: the activity base that hosts fragments,
// has a lifecycle and a view-model store, and runs activity-result launchers
// (androidx FragmentActivity / ComponentActivity), built on android.app.Activity.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import java.util.HashMap;
import java.util.Map;

public class FragmentActivity extends Activity implements LifecycleHost, ViewModelStoreOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /**
     * Owned by this instance alone, so a recreated activity starts with no view models; androidx
     * retains the store across configuration changes.
     */
    private final Map<String, yo> viewModels = new HashMap<>();
    private final ax fragments = new ax(this, null);
    private final SparseArray<me> pending = new SparseArray<>();
    /**
     * Request codes count up from 1 and the pending launchers are not saved, unlike androidx,
     * which picks random codes and restores its registry; a result that reaches a recreated
     * activity goes to the superclass.
     */
    private int nextRequestCode = 1;

    public FragmentActivity() {}

    public ax getSupportFragmentManager() {
        return fragments;
    }

    /**
     * No lifecycle check here; androidx throws once the lifecycle has reached STARTED.
     */
    public final ActivityLauncher registerForActivityResult(ResultContract contract, ActivityResultCallback callback) {
        return new ActivityLauncher(this, contract, callback);
    }

    void startForResult(me launcher, Object input) {
        int code = nextRequestCode++;
        pending.put(code, launcher);
        launcher.contract.start(this, code, input);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    @Override
    public Map<String, yo> getViewModelStore() {
        return viewModels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.moveToState(LifecycleState.CREATED);
        fragments.dispatch(ac.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(ac.STARTED);
        lifecycle.moveToState(LifecycleState.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.dispatch(ac.RESUMED);
        lifecycle.moveToState(LifecycleState.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatch(ac.STARTED);
        lifecycle.moveToState(LifecycleState.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatch(ac.VIEW_CREATED);
        lifecycle.moveToState(LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatch(ac.INITIALIZING);
        lifecycle.moveToState(LifecycleState.DESTROYED);
        if (!isChangingConfigurations()) {
            for (yo model : viewModels.values()) {
                model.clear();
            }
            viewModels.clear();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        boolean show = super.onCreatePanelMenu(featureId, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            show |= fragments.dispatchCreateOptionsMenu(menu, getMenuInflater());
        }
        return show;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        return featureId == Window.FEATURE_OPTIONS_PANEL && fragments.dispatchOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        me launcher = pending.get(requestCode);
        if (launcher == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        pending.remove(requestCode);
        launcher.deliver(launcher.contract.parseResult(resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        me launcher = pending.get(requestCode);
        if (launcher == null || !(launcher.contract instanceof mm)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        pending.remove(requestCode);
        launcher.deliver(((mm) launcher.contract).parsePermissions(permissions, grantResults));
    }
}
