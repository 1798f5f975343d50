// Stand-in for the shrunk account menu library: the disc that shows the selected account and
// opens the account menu when tapped.
package com.google.android.libraries.onegoogle.accountmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

import unnamed.AccountMenuConfig;
import unnamed.DecorationAdapter;

public class SelectedAccountDisc extends FrameLayout {
  /** The badge image shown instead of the disc when set visible. */
  public final ImageView badgeView;
  public final AccountParticleDisc particleDisc;
  /** Click listener of the host, called before the menu opens. */
  public View.OnClickListener c;
  public AccountMenuConfig menuConfig;
  public DecorationAdapter decorationAdapter;

  public SelectedAccountDisc(Context context) {
    this(context, null);
  }

  public SelectedAccountDisc(Context context, AttributeSet attrs) {
    super(context, attrs);
    badgeView = new ImageView(context);
    badgeView.setVisibility(View.GONE);
    particleDisc = new AccountParticleDisc(context);
    addView(badgeView);
    addView(particleDisc);
  }
}
