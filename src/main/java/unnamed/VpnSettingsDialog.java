/*
 * Dialog listing numbered steps for reaching the system VPN settings, with a settings button that
 * opens that screen through a result launcher and a got-it button that does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

public final class VpnSettingsDialog extends BaseAlertDialogFragment {

    /**
     * Created in a field initializer, so it is registered before the fragment is created.
     */
    private final ActivityLauncher vpnSettingsLauncher = registerForActivityResult(new StartActivityContract(), new PermissionResultCallback(5));

    @Override
    protected final AlertDialog.Builder createDialogBuilder() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vpn_settings_dialog_content, null);
        ((TextView) view.requireViewById(R.id.vpn_settings_dialog_title)).setText(R.string.settings_dialog_title);
        // Formatting with no arguments still turns escapes such as %% into plain text.
        String string = String.format(Locale.getDefault(), getResources().getString(R.string.settings_dialog_step_1));
        ((TextView) view.requireViewById(R.id.settings_dialog_step_1)).setText(string);
        String string2 = String.format(Locale.getDefault(), getResources().getString(R.string.settings_dialog_step_2));
        ((TextView) view.requireViewById(R.id.settings_dialog_step_2)).setText(string2);
        // Step 3 names the same settings label the positive button shows.
        String string3 = String.format(Locale.getDefault(), getResources().getString(R.string.settings_dialog_step_3), getResources().getString(R.string.vpn_root_settings));
        ((TextView) view.requireViewById(R.id.settings_dialog_step_3)).setText(string3);
        TextView descriptionView = (TextView) view.requireViewById(R.id.settings_dialog_step_3_desc);
        descriptionView.setText(PermissionUtils.getStyledText(getContext(), R.string.settings_dialog_step_3_desc, R.drawable.quantum_gm_ic_settings_vd_theme_24, descriptionView.getLineHeight()));
        // Step 4 inserts the product VPN name into its template.
        String string4 = String.format(Locale.getDefault(), getResources().getString(R.string.settings_dialog_step_4), getResources().getString(R.string.product_vpn_name));
        ((TextView) view.requireViewById(R.id.settings_dialog_step_4)).setText(string4);
        ((TextView) view.requireViewById(R.id.settings_dialog_step_1_number)).setText(getResources().getString(R.string.vpn_settings_step_index, 1));
        ((TextView) view.requireViewById(R.id.settings_dialog_step_2_number)).setText(getResources().getString(R.string.vpn_settings_step_index, 2));
        ((TextView) view.requireViewById(R.id.settings_dialog_step_3_number)).setText(getResources().getString(R.string.vpn_settings_step_index, 3));
        // Both buttons route to onClick below, which tells them apart by the which argument.
        return new AlertDialog.Builder(getContext()).setPositiveButton(R.string.vpn_root_settings, this).setNegativeButton(R.string.got_it, this).setView(view);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Got it and any other dismissal start nothing.
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return;
        }
        // An intent with only the VPN settings action, started through the registered launcher
        // rather than startActivity.
        Intent intent = new Intent();
        intent.setAction("android.settings.VPN_SETTINGS");
        vpnSettingsLauncher.launch(intent);
    }
}
