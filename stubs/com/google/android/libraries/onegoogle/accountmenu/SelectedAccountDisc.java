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
  public final ImageView a;
  public final AccountParticleDisc b;
  /** Click listener of the host, called before the menu opens. */
  public View.OnClickListener c;
  public AccountMenuConfig f;
  public DecorationAdapter g;

  public SelectedAccountDisc(Context context) {
    this(context, null);
  }

  public SelectedAccountDisc(Context context, AttributeSet attrs) {
    super(context, attrs);
    a = new ImageView(context);
    a.setVisibility(View.GONE);
    b = new AccountParticleDisc(context);
    addView(a);
    addView(b);
  }
}
