/*
 * A Robolectric test that checks the launcher entry point and the first redirect, then dumps the
 * resulting screen. It resolves the MAIN/LAUNCHER intent through the package manager and launches
 * the resolved class with that same intent. It then drains the main looper so posted work runs,
 * and reads the next started activity from the activity's shadow. show walks the decor view tree
 * for visible text and renders the tree into a bitmap under native graphics mode.
 */
package com.google.android.apps.privacy.wildlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingsActivity;
import com.google.android.apps.privacy.wildlife.settings.settingsui.OnboardActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start (S1): the launcher's MAIN intent resolves to MainSettingsActivity, which goes
 * through create, start and resume on the graph the Application built, and hands a new user to
 * onboarding. Run alone it is also the README's start command: it prints the text the screen shows
 * and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

  @Test
  public void launcherStartsMainSettingsAndHandsNewUserToOnboarding() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // Confirms Robolectric built the app's own Application subclass rather than the plain
    // android.app.Application.
    assertEquals(WildlifeApplication.class, context.getClass());
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(context.getPackageName());
    // resolveActivity returns null when no activity matches, hence the assertNotNull before
    // activityInfo is read.
    ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
    assertNotNull(info);
    assertEquals(MainSettingsActivity.class.getName(), info.activityInfo.name);

    // Naming the resolved class makes the intent explicit, as a launcher tap would be.
    launcher.setClassName(context, info.activityInfo.name);
    // setup() drives create, start, postCreate, resume and visible in that order.
    Activity activity = Robolectric.buildActivity(MainSettingsActivity.class, launcher).setup().get();
    // Runs tasks posted to the main looper during setup, so a redirect that was posted instead of
    // started directly is recorded before the check.
    ShadowLooper.idleMainLooper();

    // getNextStartedActivity returns null when nothing was started, and in that case the next line
    // throws instead of reporting an assertion failure.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(OnboardActivity.class.getName(), next.getComponent().getClassName());
    show(activity);
  }

  /** Prints each visible text of the screen and writes a PNG of it. */
  static void show(Activity activity) throws Exception {
    View root = activity.getWindow().getDecorView();
    StringBuilder text = new StringBuilder();
    collect(root, text);
    System.out.println("Screen of " + activity.getClass().getSimpleName() + ":\n" + text);
    // Views that are not laid out report size 0, and createBitmap rejects zero dimensions, so
    // Math.max keeps the bitmap at least 1x1.
    int width = Math.max(root.getWidth(), 1);
    int height = Math.max(root.getHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The relative path resolves against the working directory; the target directory must exist,
    // or FileOutputStream throws FileNotFoundException.
    File png = new File("target/start-screen.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      // PNG is lossless, so the quality argument 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Wrote " + png.getAbsolutePath());
  }

  private static void collect(View view, StringBuilder text) {
    // INVISIBLE and GONE views are skipped along with their whole subtree.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // TextView subclasses such as Button and EditText also match here, and empty texts add no
    // line.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      text.append("  ").append(((TextView) view).getText()).append('\n');
    }
    if (view instanceof ViewGroup) {
      // Depth-first, in child order, so the printed text follows the view tree's drawing order.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), text);
      }
    }
  }
}
