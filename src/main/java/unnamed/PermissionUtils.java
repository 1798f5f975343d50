/*
 * Static helpers for permission checks and requests, the user's VPN restriction, view updates that
 * tolerate null, night mode, drawable and text styling, and view model creation through a factory.
 * hasAllPermissions, isConfigVpnDisallowed and getStyledText only call another helper.
 * requestPermissions depends on hasPermissions, which calls hasPermission for each entry.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.UserManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;
import java.util.Collection;

/** Permission, restriction and small view helpers. */
public class PermissionUtils {
    public PermissionUtils() {}

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when every permission is granted. */
    public static boolean hasPermissions(Context context, Collection permissions) {
        // Stops at the first permission that is not granted; an empty collection has nothing to
        // fail and gives true.
        for (Object permission : permissions) {
            if (!hasPermission(context, (String) permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasAllPermissions(Context context, Collection permissions) {
        return hasPermissions(context, permissions);
    }

    /**
     * Asks for the permissions that are not granted yet through the launcher. Returns true when
     * nothing needed asking; after a request the launcher's result follows.
     */
    public static boolean requestPermissions(Context context, me launcher, Collection permissions) {
        // The launcher is used only when at least one permission is missing; a false result means
        // the answer arrives later.
        if (hasPermissions(context, permissions)) {
            return true;
        }
        // Every element must be a String; a non-String element would already have failed the cast
        // in hasPermissions.
        launcher.b(((Collection<String>) permissions).toArray(new String[0]));
        return false;
    }

    /** An administrator forbids configuring a VPN for this user. */
    public static boolean isVpnBlocked(Context context) {
        // Reads DISALLOW_CONFIG_VPN for the user the app runs as.
        return context.getSystemService(UserManager.class).hasUserRestriction(UserManager.DISALLOW_CONFIG_VPN);
    }

    public static boolean isConfigVpnDisallowed(Context context) {
        return isVpnBlocked(context);
    }

    public static void setVisibility(View view, int visibility) {
        // A null view is ignored.
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void setText(View view, String text) {
        // Null and any view that is not a TextView are ignored, since instanceof is false for
        // both.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public static boolean isNightMode(Resources resources) {
        // Only the night bits of uiMode count; an undefined night mode reads as not night.
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The drawable tinted with the theme color of the given attribute. */
    public static Drawable getDrawable(Context context, int drawableRes, int colorAttr) {
        // mutate gives this drawable its own state, so the tint does not reach other users of the
        // same resource.
        Drawable drawable = context.getDrawable(drawableRes).mutate();
        TypedArray a = context.obtainStyledAttributes(new int[] {colorAttr});
        try {
            // If the theme lacks the attribute, the drawable stays untinted; recycle runs even if
            // reading the color throws.
            if (a.hasValue(0)) {
                drawable.setTint(a.getColor(0, 0));
            }
        } finally {
            a.recycle();
        }
        return drawable;
    }

    /**
     * The string, formatted with the app's label, with the icon, sized to the line height, in
     * front of it.
     */
    public static CharSequence textWithIcon(Context context, int textRes, int iconRes, int lineHeight) {
        Drawable icon = context.getDrawable(iconRes).mutate();
        // A square of lineHeight by lineHeight pixels, so the icon matches the text's line.
        icon.setBounds(0, 0, lineHeight, lineHeight);
        CharSequence label = context.getText(R.string.wildlife_label);
        // Two spaces lead the text: the icon replaces the first, and the second separates it from
        // the formatted string, so a format "%1$s on" shows the icon, a space, the label and "
        // on".
        SpannableStringBuilder text = new SpannableStringBuilder("  ").append(context.getString(textRes, label));
        text.setSpan(new ImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    public static CharSequence getStyledText(Context context, int textRes, int iconRes, int lineHeight) {
        return textWithIcon(context, textRes, iconRes, lineHeight);
    }

    public static yo createFromClass(ViewModelProviderFactory factory, Class viewModelClass) {
        return factory.getViewModel(viewModelClass);
    }

    public static yo createFromKClass(ViewModelProviderFactory factory, fxw viewModelClass, yw creationExtras) {
        return factory.createViewModel(viewModelClass.a(), creationExtras);
    }
}
