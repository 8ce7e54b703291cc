// Stand-in for the B4A runtime's keywords (written for this project from its callers): the
// built-in subs and constants that generated code calls, done through Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    /**
     * Density stays 1 unless some code sets it, unlike B4A, where Density is the device's display
     * scale (for example 2 on a 320 dpi screen).
     */
    public static float Density = 1;
    public static final File File = null;
    public static final Colors Colors = null;
    public static final GravityConstants Gravity = null;
    public static final Bit Bit = null;
    public static final KeyCodes KeyCodes = null;
    public static final ApplicationWrapper Application = null;
    public static final TypefaceWrapper Typeface = null;
    /** Activities created by the app that have not finished, so that ExitApplication can close them. */
    public static final ArrayList<java.lang.ref.WeakReference<Activity>> activities = new ArrayList<java.lang.ref.WeakReference<Activity>>();

    public static void LogImpl(String line, String message, int color) {
        Log.i("B4A", message);
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * metrics().density);
    }

    private static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    public static int PerXToCurrent(float percent, BA ba) {
        android.view.ViewGroup vg = ba.activityBA().vg;
        return (int) ((vg == null ? metrics().widthPixels : vg.getWidth()) * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        android.view.ViewGroup vg = ba.activityBA().vg;
        return (int) ((vg == null ? metrics().heightPixels : vg.getHeight()) * percent / 100);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = metrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static Exception LastException(BA ba) {
        return ba.sharedProcessBA.lastException;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = LoadBitmap(dir, fileName);
        return b.Resize(width, height, keepAspectRatio);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static Map createMap(Object[] keysValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keysValues.length; i += 2)
            m.Put(keysValues[i], keysValues[i + 1]);
        return m;
    }

    /**
     * The format is ignored, so every number goes through BA.NumberToString, unlike B4A, where a
     * smart string such as $1.2{x} passes a format that sets how many digits are shown.
     */
    public static String SmartStringFormatter(String format, Object o) {
        if (o instanceof Number)
            return BA.NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    /**
     * This does nothing in this stub, unlike B4A, where DoEvents handles the messages waiting in
     * the queue before it returns.
     */
    public static void DoEvents() {
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Starts an activity module (its class), an intent or a module named by a string. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        if (activity instanceof ObjectWrapper)
            activity = ((ObjectWrapper<?>) activity).getObject();
        if (activity instanceof String)
            activity = Class.forName(BA.applicationContext.getPackageName() + "." + ((String) activity).toLowerCase(BA.cul));
        Context c = ba.activityBA().context;
        Intent i = activity instanceof Intent ? (Intent) activity : new Intent(c, (Class<?>) activity);
        if (!(c instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    /** Calls the sub of a module class (static) or of a class instance; a missing sub is skipped. */
    public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
        return callSub(component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
        return callSub(component, sub, argument);
    }

    private static Object callSub(Object component, String sub, Object... args) throws Exception {
        Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
        for (Method m : cls.getDeclaredMethods())
            if (m.getName().equalsIgnoreCase("_" + sub) && m.getParameterTypes().length == args.length)
                return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : component, args);
        return "";
    }

    /** Finishes every open activity of the app and ends the process. */
    public static void ExitApplication() {
        for (java.lang.ref.WeakReference<Activity> r : activities) {
            Activity a = r.get();
            if (a != null && !a.isFinishing())
                a.finish();
        }
        activities.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void WaitFor(String event, BA ba, final BA.ResumableSub rs, Object senderFilter) {
        if (senderFilter instanceof ResumableSubWrapper) {
            final BA.ResumableSub other = ((ResumableSubWrapper) senderFilter).getObject();
            other.waiter = rs;
            other.waiterBA = ba;
            if (other.completed)
                ReturnFromResumableSub(other, other.returnValue);
            return;
        }
        if (senderFilter instanceof ObjectWrapper)
            senderFilter = ((ObjectWrapper<?>) senderFilter).getObject();
        ba.waitFor(event, rs, senderFilter);
    }

    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        rs.completed = true;
        rs.returnValue = value;
        final BA.ResumableSub waiter = rs.waiter;
        if (waiter != null) {
            rs.waiter = null;
            BA.handler.post(new Runnable() {
                public void run() {
                    waiter.resumeSafe(rs.waiterBA, new Object[] {value});
                }
            });
        }
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                rs.resumeSafe(ba, null);
            }
        }, Math.max(0, milliseconds));
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public static class Colors {
        public static final int Black = 0xff000000, White = 0xffffffff, Red = 0xffff0000, Green = 0xff00ff00,
                Blue = 0xff0000ff, Yellow = 0xffffff00, Gray = 0xff888888, Transparent = 0;

        public static int RGB(int r, int g, int b) {
            return 0xff000000 | (r << 16) | (g << 8) | b;
        }

        public static int ARGB(int a, int r, int g, int b) {
            return (a << 24) | (r << 16) | (g << 8) | b;
        }
    }

    public static class GravityConstants {
        public static final int FILL = 119, CENTER = 17, CENTER_HORIZONTAL = 1, CENTER_VERTICAL = 16, LEFT = 3, RIGHT = 5,
                TOP = 48, BOTTOM = 80, NO_GRAVITY = 0;
    }

    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }

        public static int And(int a, int b) {
            return a & b;
        }
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
    }

    public static class ApplicationWrapper {
        public static String getLabelName() {
            return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
        }

        public static String getPackageName() {
            return BA.applicationContext.getPackageName();
        }

        public static int getVersionCode() throws Exception {
            return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        }

        public static String getVersionName() throws Exception {
            return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        }
    }
}
