/*
 * Builds the intro step's view in code. A subclass names an XML content resource in onLoadContent,
 * and loadContent reads the title and text from that resource's first element. The view shows them
 * above a Next button, which moves the onboarding host to the account check. onLoadContent must
 * run before loadContent, because the resource id is set only there.
 */
package unnamed;

import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Intro step of onboarding. Its content (title and text) comes from an XML resource named in
 * onLoadContent; Next moves the host to the account check.
 */
public abstract class BaseIntroFragment extends Fragment {
    private int contentResource;
    public CharSequence title = "";
    public CharSequence text = "";

    public abstract void onLoadContent();

    public final void setContentResource(int xmlResource) {
        contentResource = xmlResource;
    }

    /** Reads the title and text attributes of the content resource's root element. */
    private void loadContent() {
        try (XmlResourceParser parser = getResources().getXml(contentResource)) {
            int event;
            // Skips parser events until the first start tag; a document with no element leaves
            // title and text at their defaults.
            while ((event = parser.next()) != XmlResourceParser.START_TAG && event != XmlResourceParser.END_DOCUMENT) {
            }
            if (event == XmlResourceParser.START_TAG) {
                String ns = "http://schemas.android.com/apk/res/android";
                int titleRes = parser.getAttributeResourceValue(ns, "title", 0);
                int textRes = parser.getAttributeResourceValue(ns, "text", 0);
                // An attribute that refers to a resource is read as text from that resource;
                // otherwise the literal value is used, and a missing attribute becomes the string
                // "null" through String.valueOf.
                title = titleRes != 0 ? getText(titleRes) : String.valueOf(parser.getAttributeValue(ns, "title"));
                text = textRes != 0 ? getText(textRes) : String.valueOf(parser.getAttributeValue(ns, "text"));
            }
        } catch (Exception e) {
            // Any failure to read the resource, including a bad resource id, is rethrown
            // unchecked, so view creation fails.
            throw new IllegalStateException("Cannot read intro content", e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onLoadContent();
        loadContent();
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(inflater.getContext());
        titleView.setId(R.id.intro_title);
        titleView.setText(title);
        titleView.setTextSize(24);
        TextView textView = new TextView(inflater.getContext());
        textView.setId(R.id.intro_body);
        textView.setText(text);
        Button next = new Button(inflater.getContext());
        next.setId(R.id.intro_next);
        next.setText(R.string.onboard_next);
        next.setOnClickListener(v -> ((OnboardHost) requireActivity()).setStep(BaseOnboardActivity.STEP_ACCOUNT_CHECK));
        root.addView(titleView);
        root.addView(textView);
        root.addView(next);
        return root;
    }
}
