/*
 * Runs main under Robolectric with native graphics and prints what a user would see. It lets the
 * main looper run for a set time, can click one view by its resource name and set up the activity
 * that click starts, then prints the visible view tree, showing dialogs and options menu. It also
 * saves a PNG of the screen under target/. System properties tune it: tz sets the time zone,
 * seconds sets the idle time (7 by default) and tap names the view to click.
 */
package selbevex.Joshankabir;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

/** The start command (see README): runs the app's main screen as Android starts it and prints it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Without -Dtz the current default zone is reused. The zone applies to the whole JVM.
        TimeZone.setDefault(TimeZone.getTimeZone(System.getProperty("tz", TimeZone.getDefault().getID())));
        ShadowLog.stream = System.out;
        // Robolectric plays no audio: each track lasts 1 s of looper time.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        main a = Robolectric.buildActivity(main.class).setup().get();
        // This advances the looper clock, so posts delayed by up to that time run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 7)));
        android.app.Activity shown = a;
        String tap = System.getProperty("tap");
        if (tap != null) {
            // getIdentifier gives 0 for an unknown name, so findViewById finds no view and the
            // click throws.
            a.findViewById(a.getResources().getIdentifier(tap, "id", a.getPackageName())).performClick();
            // The click must have started an activity, or next is null.
            android.content.Intent next = shadowOf(a).getNextStartedActivity();
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        System.out.println("== Screen " + shown.getClass().getSimpleName() + " (" + TimeZone.getDefault().getID() + ") ==");
        print(shown.getWindow().getDecorView(), "");
        // getShownDialogs also returns dismissed dialogs, hence the isShowing check.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d.isShowing()) {
                System.out.println("dialog:");
                print(d.getWindow().getDecorView(), "");
            }
        RoboMenu menu = new RoboMenu(shown);
        shown.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++)
            System.out.println("menu " + (i + 1) + ": " + menu.getItem(i).getTitle());
        View root = shown.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        // The path is relative to the working directory, and FileOutputStream throws if target/ is
        // absent.
        String file = "target/screenshot-" + shown.getClass().getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }

    private static void print(View v, String indent) {
        // An invisible or gone view is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE)
            return;
        // View.NO_ID is -1, so views without an id fail the check. idName returns an empty string
        // when an id has no resource name.
        String id = v.getId() > 0 && v.getResources() != null ? idName(v) : "";
        // Only text views and views with named ids are printed, but every group is descended into,
        // indented two spaces per level.
        if (v instanceof TextView || !id.isEmpty())
            System.out.println(indent + v.getClass().getSimpleName() + " " + id
                    + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
