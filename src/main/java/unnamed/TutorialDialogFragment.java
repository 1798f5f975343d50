/*
 * Builds a VPN tutorial dialog from a custom layout. It picks a background image by night mode,
 * fills the title, description and three numbered step labels from resources, and adds a single
 * confirm button handled by the fragment itself.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class TutorialDialogFragment extends BaseAlertDialogFragment {
    @Override
    protected final AlertDialog.Builder createDialogBuilder() {
        Resources resources = getResources();
        // In night mode the plain background drawable is used, otherwise background1. Each step
        // label formats the same resource with its own number, 1, 2 or 3.
        View view = LayoutInflater.from(t()).inflate(R.layout.vpn_tutorial_dialog, null);
        ((ImageView) view.requireViewById(R.id.tutorial_dialog_background)).setImageResource(true != PermissionUtils.isNightMode(resources) ? R.drawable.vpn_tutorial_dialog_background1 : R.drawable.vpn_tutorial_dialog_background);
        ((TextView) view.requireViewById(R.id.dialog_title)).setText(resources.getString(R.string.vpn_tutorial_title));
        ((TextView) view.requireViewById(R.id.tutorial_description)).setText(resources.getString(R.string.vpn_tutorial_description));
        ((TextView) view.requireViewById(R.id.step1_text)).setText(resources.getString(R.string.vpn_tutorial_step, Integer.valueOf(1)));
        ((TextView) view.requireViewById(R.id.step2_text)).setText(resources.getString(R.string.vpn_tutorial_step, Integer.valueOf(2)));
        ((TextView) view.requireViewById(R.id.step3_text)).setText(resources.getString(R.string.vpn_tutorial_step, Integer.valueOf(3)));
        // Only a positive button is set, with the fragment as its listener, so the dialog offers a
        // single way to close.
        return new AlertDialog.Builder(t()).setPositiveButton(R.string.got_it_button, this).setView(view);
    }
}
