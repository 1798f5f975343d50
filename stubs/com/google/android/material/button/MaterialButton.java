// Stand-in for the material library: MaterialButton, a framework Button with a rounded shape.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setCornerRadius */
    public void c(int radius) {
        // Puts the radius on a plain GradientDrawable, not the library's shape model.
        GradientDrawable shape = getBackground() instanceof GradientDrawable
                ? (GradientDrawable) getBackground() : new GradientDrawable();
        shape.setCornerRadius(radius);
        setBackground(shape);
    }
}
