/*
 * Shows a VPN status card in a settings list. The fields connected, loading, blocked, mode,
 * statusMode, errorType and state hold the card's status, and each bind through a(cyn) reads them
 * to pick the title, summary, description, action button and illustration. A nonzero mode switches
 * the card to a problem layout whose description may carry a tappable link, while mode 0 shows the
 * on, turning-on or paused layout. After the text is set, initIllustration loads a day or night
 * animation and picks a frame pair from the same fields. setBlocked updates fields and then calls
 * d(), as refresh does.
 */
package com.google.android.apps.privacy.wildlife.settings.settingsui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.preference.Preference;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InputStream;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ButtonClickListener;
import unnamed.DisplayStrings;
import unnamed.DisplayUtils;
import unnamed.LogHelper;
import unnamed.StyleableArrays;
import unnamed.VpnAnimationListener;
import unnamed.VpnLinkSpan;
import unnamed.VpnStatusListener;
import unnamed.cyn;
import unnamed.dnp;
import unnamed.doe;
import unnamed.icu;

public class VpnConnectionPreference extends Preference implements VpnStatusListener {

  public static final icu LOG = icu.i("com/google/android/apps/privacy/wildlife/settings/settingsui/VpnConnectionPreference");
  private TextView descriptionView;
  /**
   * Copy-on-write set, so code iterating over listeners is not disturbed by adds or removes made
   * during that iteration.
   */
  public final Set listeners = new CopyOnWriteArraySet();
  private TextView summaryView;
  private Button actionButton;
  private TextView titleView;
  /**
   * Stays true for instances built in code; init overwrites it from XML attributes, where a
   * missing value yields false.
   */
  public boolean connected = true;
  public boolean loading = false;
  public boolean introSkipped = false;
  public boolean blocked = false;
  /**
   * Values 2 and 3 each pick their own animation pair in initIllustration; setBlocked sets 2.
   */
  public int state = 1;
  public Context context;
  public String accountEmail = "";
  /**
   * 0 shows the protected summary; any other value shows the account summary, or its fallback when
   * accountEmail is empty.
   */
  public int statusMode = 1;
  /**
   * Only read while disconnected and not blocked: 1 selects the try-again button and error
   * secondary text, and any other value selects the resume text.
   */
  public int errorType = 0;
  /**
   * 0 is the normal layout; 1 to 4 each pick a problem title and description, and 5 reuses the
   * not-available title with an empty description.
   */
  public int mode = 0;
  /**
   * Chooses which of the two action buttons the bind uses and, when true, clears the row's start
   * and end margins.
   */
  public boolean compactLayout = false;

  public VpnConnectionPreference(Context context) {
    super(context);
    init(context, null);
  }

  public VpnConnectionPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public VpnConnectionPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  public VpnConnectionPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context, attrs);
  }

  /**
   * All four constructors end here. With attrs, index 1 of the styled array sets connected with
   * default false, so an XML-inflated card with no value starts disconnected while one built in
   * code keeps true. The TypedArray is recycled right after reading because it is a pooled
   * resource.
   */
  private void init(Context context, AttributeSet attrs) {
    S();
    z = R.layout.preference_vpn_connection;

    this.context = context;

    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableArrays.VPN_CONNECTION_PREFERENCE);

      connected = typedArray.getBoolean(1, false);

      typedArray.recycle();
    }
  }

  @Override
  public final void a(cyn holder) {
    super.a(holder);
    TextView extraView = (TextView) holder.B(R.id.preference_vpn_connection_extra);
    TextView secondaryView = (TextView) holder.B(R.id.preference_vpn_connection_secondary);
    titleView = (TextView) holder.B(R.id.preference_vpn_connection_title);
    summaryView = (TextView) holder.B(R.id.preference_vpn_connection_summary);
    descriptionView = (TextView) holder.B(R.id.preference_vpn_connection_description);
    // Only one of the two buttons is kept; the other is hidden, so only the chosen one shows and
    // gets the click listener.
    if (compactLayout) {
      actionButton = (Button) holder.B(R.id.preference_vpn_connection_action_button);
      holder.B(R.id.preference_vpn_connection_action_button_old).setVisibility(View.GONE);
    } else {
      actionButton = (Button) holder.B(R.id.preference_vpn_connection_action_button_old);
      holder.B(R.id.preference_vpn_connection_action_button).setVisibility(View.GONE);
    }
    actionButton.setOnClickListener(new ButtonClickListener(this, 12, null));

    if (statusMode == 0) {
      summaryView.setText(R.string.vpn_protected_summary);
    } else if (!TextUtils.isEmpty(accountEmail)) {
      summaryView.setText(context.getString(R.string.vpn_account_summary, DisplayStrings.format(accountEmail)));
    } else {
      summaryView.setText(R.string.vpn_account_summary_fallback);
    }

    // Problem layout: summary, secondary and extra lines are hidden and the description is shown.
    // The button first gets pause or resume text, which modes 2 and 3 later replace and modes 1, 4
    // and 5 hide.
    if (mode != 0) {
      descriptionView.setVisibility(View.VISIBLE);
      summaryView.setVisibility(View.GONE);
      secondaryView.setVisibility(View.GONE);
      extraView.setVisibility(View.GONE);
      actionButton.setText(connected ? R.string.vpn_pause : R.string.vpn_resume);
      actionButton.setEnabled(true);
      actionButton.setVisibility(View.VISIBLE);
      String learnMore, description;
      String fullDescription;
      // Mode 1 uses the turn-on text as its link text; modes 2 to 4 use learn-more.
      if (mode == 1) {
        description = context.getString(R.string.vpn_no_network_description);
        learnMore = context.getString(R.string.turn_on);
        fullDescription = description;
      } else if (mode == 2) {
        description = context.getString(R.string.vpn_cannot_connect_description);
        learnMore = context.getString(R.string.learn_more);
        fullDescription = description;
      } else if (mode == 3) {
        description = context.getString(R.string.vpn_paused_on_network_description);
        learnMore = context.getString(R.string.learn_more);
        fullDescription = description;
      } else if (mode == 4) {
        description = context.getString(R.string.vpn_not_available_description);
        learnMore = context.getString(R.string.learn_more);
        fullDescription = description;
      } else {
        fullDescription = "";
        description = "";
        learnMore = "";
      }
      // Make the link text inside the description clickable.
      SpannableStringBuilder linkedDescription = new SpannableStringBuilder(fullDescription);
      // The span covers only the first occurrence of the link text. If the description does not
      // contain that text, this block is skipped and descriptionView keeps whatever text it held
      // before.
      if (fullDescription.contains(learnMore)) {
        VpnLinkSpan clickableSpan = new VpnLinkSpan(this, mode);
        int startIndexOfLinkText = fullDescription.indexOf(learnMore);
        // Example: with link text of length 10 found at index 42, the span covers characters 42 to
        // 52. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        linkedDescription.setSpan(clickableSpan, startIndexOfLinkText, startIndexOfLinkText + learnMore.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        descriptionView.setText(linkedDescription);
        // Without LinkMovementMethod the TextView would not deliver taps to the clickable span.
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
      }

      if (mode == 1) {
        actionButton.setVisibility(View.GONE);
        titleView.setText(R.string.vpn_cannot_connect_title);
      } else if (mode == 2) {
        actionButton.setText(R.string.manage_networks);
        titleView.setText(R.string.vpn_cannot_connect_title);
      } else if (mode == 3) {
        actionButton.setText(R.string.manage_networks);
        titleView.setText(R.string.vpn_paused_on_network_title);
      } else if (mode == 4) {
        actionButton.setEnabled(false);
        actionButton.setVisibility(View.GONE);
        titleView.setText(R.string.vpn_not_available_title);
      } else if (mode == 5) {
        actionButton.setEnabled(false);
        actionButton.setVisibility(View.GONE);
        titleView.setText(R.string.vpn_not_available_title);
      }
    } else {
      // Normal layout: the branches are checked in the order connected, then blocked, then
      // errorType, so blocked only matters while disconnected.
      summaryView.setVisibility(View.VISIBLE);
      secondaryView.setVisibility(View.VISIBLE);
      descriptionView.setVisibility(View.GONE);
      actionButton.setEnabled(true);
      actionButton.setVisibility(View.VISIBLE);
      if (connected) {
        titleView.setText(R.string.vpn_on_title);
        actionButton.setText(R.string.vpn_pause);
        secondaryView.setVisibility(View.GONE);
        extraView.setVisibility(View.GONE);
        secondaryView.setText(R.string.vpn_connected_secondary);
      } else if (blocked) {
        titleView.setText(R.string.vpn_turning_on_title);
        actionButton.setText(R.string.vpn_resume);
        // While blocked, the resume button stays visible but disabled, and the title is the only
        // text line left showing.
        actionButton.setEnabled(false);
        summaryView.setVisibility(View.GONE);
        secondaryView.setVisibility(View.GONE);
        extraView.setVisibility(View.GONE);
      } else {
        if (errorType == 1) {
          titleView.setText(R.string.vpn_paused_title);
          actionButton.setText(R.string.vpn_try_again);
          extraView.setVisibility(View.GONE);
          secondaryView.setText(R.string.vpn_error_secondary);
        } else {
          titleView.setText(R.string.vpn_paused_title);
          actionButton.setText(R.string.vpn_resume);
          extraView.setVisibility(View.GONE);
          secondaryView.setText(R.string.vpn_paused_secondary);
        }
      }
    }
    // Runs after every layout choice above, so loading always disables the button and shows the
    // connecting line. Otherwise the extra line ends up hidden, whatever the branches set.
    if (loading) {
      actionButton.setEnabled(false);
      extraView.setVisibility(View.VISIBLE);
      extraView.setText(R.string.vpn_connecting);
    } else {
      extraView.setVisibility(View.GONE);
    }

    // Called after the text setup, so an illustration failure, which is caught and logged inside,
    // still leaves the text and button bound.
    initIllustration(holder);

    if (compactLayout) {
      // Margins change only when the layout params are MarginLayoutParams; other params are left
      // as they are.
      ViewGroup.LayoutParams layoutParams = holder.a.getLayoutParams();
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginParams.setMarginStart(0);
        marginParams.setMarginEnd(0);
      }
    }
  }

  /**
   * Opens the night or day raw animation according to DisplayUtils.isNightMode and hands the
   * stream to the view before choosing a frame pair. NullPointerException,
   * Resources.NotFoundException and IllegalStateException are logged and swallowed, so a missing
   * view or resource does not abort the bind.
   */
  private void initIllustration(cyn holder) {
    try {
      Resources resources = context.getResources();
      final InputStream inputStream =
          DisplayUtils.isNightMode(resources)
              ? resources.openRawResource(R.raw.vpn_illustration_night)
              : resources.openRawResource(R.raw.vpn_illustration_day);

      LottieAnimationView lottieAnimationView = (LottieAnimationView) holder.B(R.id.vpn_illustration_lottie_view);
      lottieAnimationView.o(inputStream);
      lottieAnimationView.d = false;
      lottieAnimationView.f.add(dnp.PLAY_OPTION);
      // Stop whatever the drawable is currently playing.
      doe drawable = lottieAnimationView.c;
      drawable.f.clear();
      drawable.c.cancel();
      if (!drawable.isVisible()) {
        drawable.r = 1;
      }
      lottieAnimationView.a(new VpnAnimationListener(this, lottieAnimationView));

      // Reset on every bind and set true only in the disconnected, mode-0 branch.
      introSkipped = false;
      // Branches are tried in order: connected with mode 0, then state 2, then state 3, then
      // disconnected. A connected card with a nonzero mode and a state other than 2 or 3 matches
      // none of them, and j and l are not called.
      if (connected && mode == 0) {
        lottieAnimationView.j(190, 270);
        lottieAnimationView.l(0);
      } else if (state == 2) {
        lottieAnimationView.j(60, 119);
        lottieAnimationView.l(0);
      } else if (state == 3) {
        // Only this branch passes -1 to l; every other branch passes 0.
        lottieAnimationView.j(120, 189);
        lottieAnimationView.l(-1);
      } else if (!connected) {
        if (mode == 0) {
          lottieAnimationView.j(271, 298);
          lottieAnimationView.l(0);
          introSkipped = true;
        } else {
          lottieAnimationView.j(271, 352);
          lottieAnimationView.l(0);
        }
      }

      lottieAnimationView.d();
      lottieAnimationView.setVisibility(View.VISIBLE);
    } catch (NullPointerException | Resources.NotFoundException | IllegalStateException e) {
      LogHelper.logWithCause(LOG.c(), "Can't display VPN intro lottie illustration.",
          "com/google/android/apps/privacy/wildlife/settings/settingsui/VpnConnectionPreference",
          "initIllustration", '\u0122', "VpnConnectionPreference.java", e);
    }
  }

  /** Binds the card again from its current fields. */
  public final void refresh() {
    d();
  }

  /**
   * Sets state to 2 before calling d(). The next initIllustration therefore picks the 60 to 119
   * pair, unless the card is connected with mode 0, which is checked first.
   */
  public final void setBlocked(boolean blocked) {
    state = 2;
    this.blocked = blocked;
    d();
  }
}
