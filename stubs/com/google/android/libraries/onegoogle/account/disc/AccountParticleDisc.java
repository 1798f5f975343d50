// Stand-in for the shrunk account menu library: the round disc that shows an account.
package com.google.android.libraries.onegoogle.account.disc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.AccountFields;
import unnamed.AccountsObserver;
import unnamed.DecorationAdapter;
import unnamed.DiscSizes;
import unnamed.DiscListener;

public class AccountParticleDisc extends TextView {
  /** The account shown; null when none. */
  public Object l;
  /** Decorations drawn around the disc; null when none. */
  public Object decorations;
  public DiscListener e;
  public final DiscSizes m = new DiscSizes(false);
  public final DiscSizes d = new DiscSizes(false);
  private Object avatarRetriever;
  private AccountsObserver observer;
  private Object visualElements;
  private boolean bound;

  public AccountParticleDisc(Context context) {
    this(context, null);
  }

  public AccountParticleDisc(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The account's key, or null without an account. */
  public static String b(Object account) {
    return account == null ? null : AccountsObserver.keyOf(account);
  }

  /** Disc size in pixels: the view's inner height once laid out, else 40dp. */
  public int getDiscSize() {
    int inner = getHeight() - getPaddingTop() - getPaddingBottom();
    return inner > 0 ? inner : Math.round(40 * getResources().getDisplayMetrics().density);
  }

  /** Shows this account: its initial in the disc. */
  public void j(Object account) {
    this.l = account;
    String name = AccountFields.getAccountName(account);
    setText(name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
    setContentDescription(d());
  }

  /** The spoken description of the shown account, or null without one. */
  public String d() {
    String name = l == null ? null : AccountFields.getAccountName(l);
    return name == null ? null : "Signed in as " + name;
  }

  public void unbind() {
    bound = false;
  }

  public void clearText() {
    setText("");
  }

  public void setAvatarRetriever(Object avatarRetriever, AccountsObserver observer) {
    this.avatarRetriever = avatarRetriever;
    this.observer = observer;
  }

  public void setVisualElements(Object visualElements) {
    this.visualElements = visualElements;
  }

  public void setDecorationAdapter(DecorationAdapter adapter) {
    this.decorations = adapter;
    invalidate();
  }

  /** Redraws the disc for the account it shows. */
  public void p() {
    bound = true;
    j(l);
  }
}
