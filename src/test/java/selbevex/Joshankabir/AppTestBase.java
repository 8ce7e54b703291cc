package selbevex.Joshankabir;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Starts the app's modules as Android does; each test begins in a fresh process state. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final String IRAN = "Asia/Tehran", LONDON = "Europe/London";
    private static final Class<?>[] MODULES = {main.class, doa.class, activ.class, liveharem.class, zekrshomar.class,
            firebasemessaging.class, starter.class};
    private TimeZone zone;

    @Before
    public void freshProcess() throws Exception {
        zone = TimeZone.getDefault();
        Common.activities.clear();
        // Robolectric keeps static fields between tests; a new process starts from the initial values.
        for (Class<?> c : MODULES)
            for (Field f : c.getDeclaredFields())
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    Class<?> t = f.getType();
                    f.set(null, t == boolean.class ? (Object) (f.getName().equals("isFirst") || f.getName().equals("firstTime"))
                            : t == int.class ? (Object) 0 : t == float.class ? (Object) 0f : t == double.class ? (Object) 0d : null);
                }
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts the app from its launcher activity in the given time zone, past its layout wait. */
    static main startMain(String timeZone) {
        TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
        main a = Robolectric.buildActivity(main.class).setup().get();
        idle(300);
        return a;
    }

    /** Starts the activity that the last startActivity call asked for. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(cls.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, i).setup().get();
        idle(300);
        return a;
    }

    static void pressBack(Activity a) {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(50);
    }
}
