/*
 * Builds an upgrade confirmation dialog from a custom view with the confirmation text, plus
 * upgrade and not-now buttons that both report to onClick, which hands premiumDeepLink to the
 * parent's openDeepLink.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public final class ConfirmDialogFragment extends GoogleOneDeepLinkDialog {
    @Override
    protected final AlertDialog.Builder createDialogBuilder() {
        // The view is inflated with a null parent because setView on the builder attaches it to
        // the dialog.
        View message = LayoutInflater.from(t()).inflate(R.layout.upgrade_confirm_dialog, null);
        TextView messageText = (TextView) message.requireViewById(R.id.description);
        messageText.setText(M(R.string.upgrade_confirm_message));

        return (new AlertDialog.Builder(t()))
                .setPositiveButton(R.string.upgrade_confirm_positive, this)
                .setNegativeButton(R.string.onboard_not_now, this)
                .setView(message);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only the positive button opens the deep link; the negative button
        // takes no action here.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            super.openDeepLink(premiumDeepLink);
        }
    }
}
