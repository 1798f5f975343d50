// Stand-in for the shrunk account menu library: the pulsing ring drawn around the account disc.
package com.google.android.libraries.onegoogle.common;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class CirclePulseDrawable extends Drawable {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /** The size of the disc the ring surrounds. */
  public int size;

  public CirclePulseDrawable() {
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(0xFF1A73E8);
  }

  /** Takes the new size as bounds. */
  public void applySize() {
    setBounds(0, 0, size, size);
    invalidateSelf();
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter filter) {
    paint.setColorFilter(filter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
