/*
 * Base for alert dialogs: each subclass builds an AlertDialog.Builder, onCreateDialog turns it
 * into the dialog, and the class doubles as the button listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public abstract class BaseAlertDialogFragment extends DialogFragmentBase implements DialogInterface.OnClickListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createDialogBuilder().create();
    }

    protected abstract AlertDialog.Builder createDialogBuilder();

    /**
     * Ignores every click unless a subclass overrides it; the dialog still closes on a button
     * press.
     */
    @Override
    public void onClick(DialogInterface dialog, int position) {
    }
}
