// Stand-in for the account-menu library: opens the account-management screen for an account with
// the click event's parameters, as an ACTION_VIEW of the account settings page.
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import java.util.Map;

public final class chn {
    private chn() {}

    public static void a(View view, Object account, eti event) {
        Uri.Builder uri = Uri.parse("https://myaccount.google.com/").buildUpon();
        for (Map.Entry<String, String> e : event.b().entrySet()) {
            uri.appendQueryParameter(e.getKey(), e.getValue());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build()).putExtra("account", String.valueOf(account));
        view.getContext().startActivity(intent);
    }
}
