/*
 * Builds an upgrade prompt from a custom layout whose title and message come from string
 * resources, with a confirm button and a second button that opens a deep link.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public final class ConfirmDialogFragment2 extends GoogleOneDeepLinkDialog {
    @Override
    protected final AlertDialog.Builder createDialogBuilder() {
        // Only used further down, formatted into the negative button's caption, so the caption
        // names the same button text resource.
        Object[] captionArgs = {M(R.string.open_google_one_button)};

        View view = LayoutInflater.from(t()).inflate(R.layout.google_one_upgrade_dialog, null);
        ((TextView) view.requireViewById(R.id.dialog_title)).setText(R.string.premium_upgrade_dialog_title);
        ((TextView) view.requireViewById(R.id.dialog_message)).setText(getString(R.string.premium_upgrade_dialog_message, K(R.string.google_one_brand_name)));

        String neutralButtonCaption = getString(R.string.premium_upgrade_dialog_what_you_get_caption, captionArgs);

        // The fragment is the listener for both buttons. For the positive button onClick does
        // nothing, so only the dialog's own dismissal happens.
        return new AlertDialog.Builder(t()).setPositiveButton(R.string.got_it_button, this).setNegativeButton(neutralButtonCaption, this).setView(view);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The negative button carries the "what you get"
        // caption. Every other button falls through.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            super.openDeepLink(premiumDeepLink);
        }
    }
}
