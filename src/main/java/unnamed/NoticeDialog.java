/*
 * Alert dialog with one got-it button whose message fills the block-data subtext template with the
 * untrusted-networks heading.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public final class NoticeDialog extends BaseAlertDialogFragment {

    @Override
    protected final AlertDialog.Builder createDialogBuilder() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_notice, null);
        ((TextView) view.requireViewById(R.id.help_message)).setText(getString(R.string.vpn_block_data_settings_subtext, getString(R.string.content_main_heading_block_untrusted_networks)));
        return new AlertDialog.Builder(getContext()).setPositiveButton(R.string.got_it, this).setView(view);
    }

    /**
     * An empty override just like the base one, so the button only dismisses.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
