// Stand-in for the setup-wizard design library: GlifLayout, a vertical template with a header,
// the inflated content and a footer button bar, and its mixins (header, footer bar, require-scroll).
package com.google.android.setupdesign;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.HashMap;
import java.util.Map;
import unnamed.dsy;
import unnamed.dtu;
import unnamed.dud;

public class GlifLayout extends LinearLayout {
    /** Layout-version marker read by callers. */
    public static int f = 1;
    private final Map<Class<?>, Object> mixins = new HashMap<>();
    private final TextView header;
    private final dsy footer;

    public GlifLayout(Context context) {
        this(context, null);
    }

    public GlifLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new TextView(context);
        header.setTextSize(24);
        addView(header);
        footer = new dsy(this);
        mixins.put(dtu.class, new dtu(header));
        mixins.put(dsy.class, footer);
        mixins.put(dud.class, new dud(this));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The footer bar goes after the inflated content.
        if (footer.f.getParent() == null) {
            addView(footer.f);
        }
    }

    /** getMixin */
    @SuppressWarnings("unchecked")
    public <T> T i(Class<T> type) {
        return (T) mixins.get(type);
    }

    public TextView getHeaderTextView() {
        return header;
    }
}
