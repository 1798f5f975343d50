package unnamed;

import android.text.BidiFormatter;

/** Formats user text, e.g. an account email, for display inside a sentence. */
public final class DisplayStrings {
    private DisplayStrings() {
    }

    /** Wraps the text so its direction does not garble the sentence around it. */
    public static String format(String text) {
        return BidiFormatter.getInstance().unicodeWrap(text);
    }
}
