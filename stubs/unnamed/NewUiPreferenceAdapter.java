// Stand-in for the shrunk settings library: the adapter of the new settings look (rows on rounded cards).
package unnamed;

import android.graphics.drawable.GradientDrawable;

import androidx.preference.PreferenceScreen;

public final class NewUiPreferenceAdapter extends ItemAdapter {
  public NewUiPreferenceAdapter(PreferenceScreen screen) {
    super(screen);
  }

  @Override
  public void onBindViewHolder(cyn holder, int position) {
    super.onBindViewHolder(holder, position);
    GradientDrawable card = new GradientDrawable();
    card.setCornerRadius(24 * holder.a.getResources().getDisplayMetrics().density);
    card.setColor(0x0F000000);
    holder.a.setBackground(card);
  }
}
