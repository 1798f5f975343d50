package unnamed;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.TtsSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Dialog with welcome text and two numbered steps; its only button reports clicks to this
 * fragment.
 */
public final class InfoDialogFragment extends BaseAlertDialogFragment {
    @Override
    protected final AlertDialog.Builder createDialogBuilder() {
        Resources resources = v();
        View view = LayoutInflater.from(t()).inflate(2131558471, null);

        TextView welcome1 = (TextView) view.requireViewById(2131362054);
        welcome1.setText(resources.getString(2131951791));

        TextView welcome2 = (TextView) view.requireViewById(2131362441);
        welcome2.setText(resources.getString(2131951793));

        TextView welcome3 = (TextView) view.requireViewById(2131362048);
        welcome3.setText(resources.getString(2131951790));

        TextView welcome4 = (TextView) view.requireViewById(2131362136);
        welcome4.setText(N(2131951816, K(2131951820)));

        // Spoken description reads ">" as a pause.
        String text = v().getString(2131951793);
        // replaceAll takes a regex, but ">" is literal there, so "A > B" is spoken as "A , B".
        String ttsText = text.replaceAll(">", ",");
        SpannableString ss = new SpannableString(text);
        TtsSpan ttsSpan = (new TtsSpan.TextBuilder(ttsText)).build();
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers the whole string.
        ss.setSpan(ttsSpan, 0, text.length(), 33);
        ((TextView) view.requireViewById(2131362441)).setContentDescription(ss);

        TextView step1 = (TextView) view.requireViewById(2131362000);
        // Both steps share one format string; only the number argument differs, 1 and 2.
        step1.setText(resources.getString(2131951730, 1));

        TextView step2 = (TextView) view.requireViewById(2131362001);
        step2.setText(resources.getString(2131951730, 2));

        return (new AlertDialog.Builder(t())).setPositiveButton(2131951783, this).setView(view);
    }
}
