// Stand-in for the shrunk Lottie library: the drawable that holds a composition and animates its frames.
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class doe extends Drawable {
  /** Frames animator; its value is the current frame. */
  public final ValueAnimator c = new ValueAnimator();
  /** Actions waiting for a composition before they can run. */
  public final List<Runnable> f = new ArrayList<>();
  /** What to do when the drawable becomes visible: 1 = nothing, 2 = play, 3 = resume. */
  public int r = 1;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private JSONObject composition;
  private float frameRate = 60;
  private int startFrame;
  private int endFrame;
  private int width;
  private int height;
  private float frame;

  public doe() {
    c.setFloatValues(0f, 0f);
    c.addUpdateListener(a -> {
      frame = (Float) a.getAnimatedValue();
      invalidateSelf();
    });
  }

  /** Loads a composition from its JSON text. */
  public final void load(String json) throws JSONException {
    composition = new JSONObject(json);
    frameRate = (float) composition.optDouble("fr", 60);
    startFrame = composition.optInt("ip", 0);
    endFrame = composition.optInt("op", 0);
    width = composition.optInt("w", 0);
    height = composition.optInt("h", 0);
    frame = startFrame;
    setFrameRange(startFrame, endFrame);
    for (Runnable action : new ArrayList<>(f)) {
      action.run();
    }
    f.clear();
  }

  /** Limits playback to the frame range, clamped to the composition. */
  public final void setFrameRange(int min, int max) {
    if (composition == null) {
      f.add(() -> setFrameRange(min, max));
      return;
    }
    int from = Math.max(startFrame, Math.min(min, endFrame));
    int to = Math.max(from, Math.min(max, endFrame));
    c.setFloatValues(from, to);
    c.setDuration((long) ((to - from) * 1000 / frameRate));
    frame = from;
  }

  /** Starts playback from the start of the range. */
  public final void play() {
    if (composition == null) {
      f.add(this::play);
      return;
    }
    c.start();
  }

  /** Sets a color filter for the layers on the key path. */
  public final void g(Object keyPath, Object property, Object callback) {
    paint.setColorFilter(property instanceof ColorFilter ? (ColorFilter) property : null);
    invalidateSelf();
  }

  @Override
  public int getIntrinsicWidth() {
    return width;
  }

  @Override
  public int getIntrinsicHeight() {
    return height;
  }

  @Override
  public void draw(Canvas canvas) {
    if (composition == null) {
      return;
    }
    Rect b = getBounds();
    float progress = endFrame > startFrame ? (frame - startFrame) / (endFrame - startFrame) : 0;
    paint.setColor(0xFF1A73E8);
    paint.setAlpha(96 + (int) (159 * progress));
    canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(b.width(), b.height()) / 3f, paint);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
