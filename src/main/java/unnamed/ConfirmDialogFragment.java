package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public final class ConfirmDialogFragment extends GoogleOneDeepLinkDialog {
    @Override
    protected final AlertDialog.Builder createDialogBuilder() {
        View message = LayoutInflater.from(t()).inflate(2131558562, null);
        TextView messageText = (TextView) message.requireViewById(2131361992);
        messageText.setText(M(2131951775));

        return (new AlertDialog.Builder(t()))
                .setPositiveButton(2131951773, this)
                .setNegativeButton(2131951947, this)
                .setView(message);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only the positive button (-1, BUTTON_POSITIVE) opens the deep link; the negative button
        // takes no action here.
        if (which == -1) {
            super.openDeepLink(premiumDeepLink);
        }
    }
}
