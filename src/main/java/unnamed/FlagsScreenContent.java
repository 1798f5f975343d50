/*
 * Builds the flags screen as plain views: a title, a single-line search field and a scrolling list
 * of flag rows. Every change of the search text goes to searchQuery, and showFlags, handed to
 * searchQuery.c, rebuilds the list by matching that text against each flag's label and key.
 * filteredFlags is shared state: it is cleared and refilled on each rebuild, and then it drives
 * the rows. Turning a row's switch updates the flag's checked state and saves the value through
 * the activity's FlagsEditor.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import com.google.android.apps.privacy.wildlife.settings.settingsui.compose.FlagsSettingsComposeActivity;
import java.util.List;
import java.util.Locale;

/**
 * The flags screen: a search field over the list of flags, each with its label, key and a switch.
 * The list shows the flags whose label or key contains the search text.
 */
public final class FlagsScreenContent implements ComposableContent {
  /**
   * The full list, never changed here; filtering always starts again from it.
   */
  private final List<FlagItem> flags;
  private final auw searchQuery;
  private final FlagsSettingsComposeActivity activity;
  private final kdw filteredFlags;

  public FlagsScreenContent(List<FlagItem> flags, auw searchQuery,
      FlagsSettingsComposeActivity activity, kdw filteredFlags, int changed) {
    this.flags = flags;
    this.searchQuery = searchQuery;
    this.activity = activity;
    this.filteredFlags = filteredFlags;
  }

  @Override
  public void compose(ViewGroup parent) {
    LinearLayout column = new LinearLayout(activity);
    column.setOrientation(LinearLayout.VERTICAL);
    // 16dp in pixels, truncated by the cast; at density 2.0 it is 32.
    int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
    column.setPadding(padding, padding, padding, padding);
    TextView title = new TextView(activity);
    title.setText(R.string.flags_title);
    title.setTextSize(22);
    column.addView(title);
    EditText search = new EditText(activity);
    search.setHint(R.string.flags_search_hint);
    search.setSingleLine(true);
    column.addView(search);
    LinearLayout list = new LinearLayout(activity);
    list.setOrientation(LinearLayout.VERTICAL);
    ScrollView scroll = new ScrollView(activity);
    scroll.addView(list);
    column.addView(scroll);
    parent.addView(column);

    search.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        // Passes the whole current text on every edit, not only the part that changed.
        searchQuery.b(s.toString());
      }
    });
    searchQuery.c(() -> showFlags(list));
    // Fills the list right away, so the flags show before anything is typed.
    showFlags(list);
  }

  private void showFlags(LinearLayout list) {
    Object query = searchQuery.a();
    // Matching ignores case and surrounding spaces: typing " Auto " becomes "auto", which the key
    // auto_connect contains. A non-String query leaves no text to match, and then every flag
    // passes the contains checks.
    String text = query instanceof String ? ((String) query).trim().toLowerCase(Locale.ROOT) : "";
    filteredFlags.clear();
    for (FlagItem flag : flags) {
      if (flag.label.toLowerCase(Locale.ROOT).contains(text)
          || flag.key.toLowerCase(Locale.ROOT).contains(text)) {
        filteredFlags.add(flag);
      }
    }
    // Old rows are dropped first so that repeated rebuilds do not stack up duplicate rows.
    list.removeAllViews();
    if (filteredFlags.isEmpty()) {
      TextView empty = new TextView(activity);
      empty.setText(R.string.flags_none_found);
      list.addView(empty);
    }
    for (Object item : filteredFlags) {
      FlagItem flag = (FlagItem) item;
      LinearLayout row = new LinearLayout(activity);
      row.setOrientation(LinearLayout.VERTICAL);
      int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
      row.setPadding(0, padding, 0, padding);
      Switch toggle = new Switch(activity);
      toggle.setText(flag.label);
      toggle.setTextSize(16);
      // The switch gets its state before the listener is attached, so setting it here saves
      // nothing.
      toggle.setChecked((Boolean) flag.checked.a());
      toggle.setOnCheckedChangeListener((button, isChecked) -> {
        FlagsSettingsComposeActivity.setFlag(flag.checked, isChecked);
        activity.getFlagsEditor().setValue(flag.key, isChecked);
      });
      row.addView(toggle);
      TextView key = new TextView(activity);
      key.setText(flag.key);
      row.addView(key);
      list.addView(row);
    }
  }
}
