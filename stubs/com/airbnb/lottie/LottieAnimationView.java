// Stand-in for the shrunk Lottie library: a view that loads a Lottie JSON composition and plays a frame range.
package com.airbnb.lottie;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import unnamed.dnp;
import unnamed.doe;

public class LottieAnimationView extends ImageView {
  /** The drawable playing the composition. */
  public final doe c = new doe();
  /** Whether playback starts as soon as the view is attached. */
  public boolean d;
  /** Options the user set explicitly, so a later load keeps them. */
  public final Set<dnp> f = new HashSet<>();

  public LottieAnimationView(Context context) {
    this(context, null);
  }

  public LottieAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setImageDrawable(c);
  }

  /** Loads the composition from a JSON stream. */
  public final void o(InputStream stream) {
    try (InputStream in = stream) {
      c.load(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
    } catch (IOException | org.json.JSONException e) {
      throw new IllegalStateException("Unable to parse composition", e);
    }
    setImageDrawable(null);
    setImageDrawable(c);
  }

  /** Same as {@link #o}. */
  public final void i(InputStream stream) {
    o(stream);
  }

  /** Adds an animator listener. */
  public final void a(Animator.AnimatorListener listener) {
    c.c.addListener(listener);
  }

  /** Sets the frame range to play. */
  public final void j(int minFrame, int maxFrame) {
    c.setFrameRange(minFrame, maxFrame);
  }

  /** Sets the repeat count; -1 repeats forever. */
  public final void l(int repeatCount) {
    f.add(dnp.SET_REPEAT_COUNT);
    c.c.setRepeatCount(repeatCount);
  }

  /** Plays the animation. */
  public final void d() {
    f.add(dnp.PLAY_OPTION);
    c.play();
  }

  /** Plays the animation. */
  public final void a() {
    d();
  }
}
