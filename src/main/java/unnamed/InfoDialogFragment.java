/*
 * Builds the welcome info dialog, filling four welcome lines and two step labels from string
 * resources, giving the second line a separate spoken form for screen readers, and adding an OK
 * button that reports to this fragment.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TtsSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public final class InfoDialogFragment extends BaseAlertDialogFragment {
    @Override
    protected final AlertDialog.Builder createDialogBuilder() {
        Resources resources = v();
        View view = LayoutInflater.from(t()).inflate(R.layout.dialog_welcome_info, null);

        TextView welcome1 = view.requireViewById(R.id.info_welcome_1);
        welcome1.setText(resources.getString(R.string.info_welcome_1));

        TextView welcome2 = view.requireViewById(R.id.info_welcome_2);
        welcome2.setText(resources.getString(R.string.info_welcome_2));

        TextView welcome3 = view.requireViewById(R.id.info_welcome_3);
        welcome3.setText(resources.getString(R.string.info_welcome_3));

        TextView welcome4 = view.requireViewById(R.id.info_welcome_4);
        // The fourth line's template is formatted with a second string resource as its argument.
        welcome4.setText(N(R.string.info_welcome_4, K(R.string.info_welcome_4_arg)));

        // Spoken description reads ">" as a pause.
        String text = v().getString(R.string.info_welcome_2);
        // Only the spoken form changes: a text such as "A > B" is read as "A , B", while the
        // screen still shows the original.
        String ttsText = text.replaceAll(">", ",");
        SpannableString ss = new SpannableString(text);
        TtsSpan ttsSpan = (new TtsSpan.TextBuilder(ttsText)).build();
        // The span covers the whole string.
        ss.setSpan(ttsSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Set as the content description, so accessibility services read the span's text instead
        // of the displayed one.
        view.requireViewById(R.id.info_welcome_2).setContentDescription(ss);

        TextView step1 = view.requireViewById(R.id.dialog_step_1);
        // step_number is a format string; this label gets 1 and the next one gets 2.
        step1.setText(resources.getString(R.string.step_number, 1));

        TextView step2 = view.requireViewById(R.id.dialog_step_2);
        step2.setText(resources.getString(R.string.step_number, 2));

        return (new AlertDialog.Builder(t())).setPositiveButton(R.string.info_dialog_ok, this).setView(view);
    }
}
