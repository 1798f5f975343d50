// Stand-in for the shrunk fragment library: DialogFragment. Shown by adding it to a manager under
// a tag; its dialog shows while started, and closing the dialog removes the fragment.
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogFragmentBase extends Fragment implements DialogHost {
    private Dialog dialog;
    private boolean dismissed;

    /**
     * Unlike androidx DialogFragment, whose default onCreateDialog builds its dialog with the
     * fragment's theme, this stub makes a plain Dialog and applies no theme.
     */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public final Dialog getDialog() {
        return dialog;
    }

    /** show(manager, tag) */
    public final void n(ax manager, String tag) {
        show(manager, tag);
    }

    public void show(ax manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        if (manager != null) {
            manager.remove(this);
        }
    }

    @Override
    void createView() {
        dialog = onCreateDialog(null);
        dialog.setOnDismissListener(d -> dismiss());
        super.createView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null && !dismissed) {
            dialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    void destroyView() {
        super.destroyView();
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }
}
