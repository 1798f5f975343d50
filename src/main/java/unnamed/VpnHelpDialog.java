/*
 * Help dialog with two messages and a got-it button.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public final class VpnHelpDialog extends BaseAlertDialogFragment {

    @Override
    protected final AlertDialog.Builder createDialogBuilder() {
        // Both messages fill the same subtext template, one with the untrusted-networks heading
        // and one with the trusted-wifi heading.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_help_dialog_view, null);
        ((TextView) view.requireViewById(R.id.help_dialog_message_1)).setText(getString(R.string.vpn_block_data_settings_subtext, getString(R.string.content_main_heading_block_untrusted_networks)));
        ((TextView) view.requireViewById(R.id.help_dialog_message_2)).setText(getString(R.string.vpn_block_data_settings_subtext, getString(R.string.content_main_heading_connect_trusted_wifi)));
        // The base listener ignores the click, so the button just dismisses.
        return new AlertDialog.Builder(getContext()).setPositiveButton(R.string.got_it, this).setView(view);
    }
}
