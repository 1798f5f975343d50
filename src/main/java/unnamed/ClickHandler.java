/*
 * Sends a click to one of several actions, chosen by the mode given at construction, with target
 * cast to the type that mode needs. Modes 0 to 3 each show a different dialog on a
 * VpnSettingsFragment's B() under the tag "dialog". Modes 4 to 8 hand the click to holder objects,
 * and every other mode calls onBackPressed on an Activity target.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.setupdesign.GlifLayout;

public final class ClickHandler implements View.OnClickListener {
    private final int mode;
    public final Object target;

    public ClickHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Each case casts target without a check, so every caller must pair a mode with the target
        // type its case expects, or the click throws ClassCastException.
        switch (mode) {
            case 0: {
                InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
                ax fragment = ((VpnSettingsFragment) this.target).B();
                infoDialogFragment.n(fragment, "dialog");
                break;
            }

            case 1: {
                TutorialDialogFragment tutorialDialogFragment = new TutorialDialogFragment();
                ax fragment = ((VpnSettingsFragment) this.target).B();
                tutorialDialogFragment.n(fragment, "dialog");
                break;
            }

            case 2: {
                VpnHelpDialog vpnHelpDialog = new VpnHelpDialog();
                ax fragment = ((VpnSettingsFragment) this.target).B();
                vpnHelpDialog.n(fragment, "dialog");
                break;
            }

            case 3: {
                InfoDialog infoDialog = new InfoDialog();
                ax fragment = ((VpnSettingsFragment) this.target).B();
                infoDialog.n(fragment, "dialog");
                break;
            }

            case 4: {
                ciw holder = (ciw) this.target;
                holder.b.c.a(v, holder.a.a());
                break;
            }

            case 5: {
                ((clx) this.target).performClick();
                break;
            }

            case 6: {
                ((clx) this.target).c.performClick();
                break;
            }

            // Mode 7 reports the click, then builds an eti message with bit 1 of b set, c set to
            // 218 and a hostId entry, and passes it to chn.a with the view; builder.m() runs
            // before each write whenever y() on the message returns false.
            case 7: {
                avq event = new avq(5);
                clz holder = (clz) this.target;
                holder.b.f(event, v);
                Object account = holder.d.a();
                cwp.J(ctp.aj(account));
                evi builder = eti.a.k();
                if (!builder.b.y()) {
                    builder.m();
                }
                evo message;
                evo original = message = builder.b;
                eti typed = (eti) message;
                typed.b |= 1;
                typed.c = 218;
                if (!original.y()) {
                    builder.m();
                }
                ((eti) builder.b).b().put("hostId", "ogb");
                chn.a(v, ctp.ae(account), (eti) builder.j());
                break;
            }

            case 8: {
                crm holder = (crm) this.target;
                crh ap = holder.ap;
                // ap may be null; the click event is then skipped, but ar() still runs.
                if (ap != null) {
                    avq event = new avq(5);
                    ap.d.f(event, v);
                }
                holder.ar();
                break;
            }

            // Any mode above 8 or below 0 reaches this case and needs an Activity target.
            default: {
                int ignored = GlifLayout.f;
                ((Activity) this.target).onBackPressed();
                break;
            }
        }
    }
}
