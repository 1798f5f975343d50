/*
 * Alert dialog showing a fixed info layout; its single got-it button uses the base listener, which
 * does nothing, so the click only closes it.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

public final class InfoDialog extends BaseAlertDialogFragment {

    @Override
    protected final AlertDialog.Builder createDialogBuilder() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_info, null);
        return new AlertDialog.Builder(getContext()).setPositiveButton(R.string.got_it, this).setView(view);
    }
}
