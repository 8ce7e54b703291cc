// Stand-in for the B4A runtime's BA (written for this project from its callers): it holds a
// module's context and layout and raises events by name to the module's subs.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public final Context context;
    public final Activity activity;
    public final ViewGroup vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public final Object eventsTarget;
    public final String className;
    public HashMap<String, Method> htSubs;
    private final HashMap<String, ArrayList<Object[]>> waiters = new HashMap<String, ArrayList<Object[]>>();

    public BA(Context context, ViewGroup vg, BA processBA, String packageName, String className) {
        this.context = context;
        applicationContext = context.getApplicationContext();
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.htSubs = processBA == null ? null : processBA.htSubs;
        this.eventsTarget = null;
        this.className = className;
    }

    public BA(Context context, ViewGroup vg, BA processBA, SharedProcessBA.ModuleType type, String className) {
        this(context, vg, processBA, context.getPackageName(), className);
    }

    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.processBA = parent.processBA == null ? parent : parent.processBA;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    /** Maps each method "_name" of the class to the key "name". */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods())
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    /** The activity of this module that is current now, if any. */
    public BA activityBA() {
        if (vg != null || sharedProcessBA.activityBA == null)
            return this;
        BA a = sharedProcessBA.activityBA.get();
        return a == null ? this : a;
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * This stub always returns false, so callers always take the non-shell path, whereas the B4A
     * runtime returns true when the app runs in its debug shell.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Resumes a sub waiting for this event, else calls the sub named by the event, if any. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        event = event.toLowerCase(cul);
        ArrayList<Object[]> list = waiters.get(event);
        if (list != null)
            for (Object[] w : list)
                if (w[1] == null || w[1] == sender || (sender instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) sender).getObjectOrNull() == w[1])) {
                    list.remove(w);
                    final ResumableSub rs = (ResumableSub) w[0];
                    final Object[] result = params == null ? new Object[0] : params;
                    handler.post(new Runnable() {
                        public void run() {
                            rs.resumeSafe(BA.this, result);
                        }
                    });
                    return null;
                }
        Method m = htSubs == null ? null : htSubs.get(event);
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        if (!allowDuringPause && isActivityPaused()) {
            LogInfo("ignoring event: " + event);
            return null;
        }
        Object[] args = new Object[m.getParameterTypes().length];
        if (params != null)
            System.arraycopy(params, 0, args, 0, Math.min(args.length, params.length));
        Object prev = senderHolder.get();
        senderHolder.set(sender);
        try {
            return m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, args);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(prev);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, true, event, false, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
        raiseEventFromUI(sender, event, params);
    }

    /** Registers a resumable sub to be resumed by the next event of that name (from that sender). */
    public void waitFor(String event, ResumableSub rs, Object senderFilter) {
        event = event.toLowerCase(cul);
        if (!waiters.containsKey(event))
            waiters.put(event, new ArrayList<Object[]>());
        waiters.get(event).add(new Object[] {rs, senderFilter});
    }

    public static void Log(String s) {
        Log.i("B4A", s);
    }

    public static void LogInfo(String s) {
        Log.i("B4A", s);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        if (test instanceof Number) {
            double d = ((Number) test).doubleValue();
            for (int i = 0; i < values.length; i++)
                if (values[i] instanceof Number && ((Number) values[i]).doubleValue() == d)
                    return i;
            return -1;
        }
        for (int i = 0; i < values.length; i++)
            if (values[i] != null && values[i].equals(test))
                return i;
        return -1;
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o));
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static String NumberToString(double d) {
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d);
    }

    public static String NumberToString(long l) {
        return String.valueOf(l);
    }

    public static String NumberToString(int i) {
        return String.valueOf(i);
    }

    public static String NumberToString(float f) {
        return NumberToString((double) f);
    }

    public static String TypeToString(Object o, boolean isClass) {
        return "[" + o.getClass().getSimpleName() + "]";
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public static class SharedProcessBA {
        public enum ModuleType {ACTIVITY, CLASS, SERVICE, RECEIVER}

        public WeakReference<BA> activityBA;
        public boolean isActivityPaused = true;
        public Exception lastException;
    }

    /** A generated sub that stops at Sleep or Wait For and goes on in resume. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public boolean completed;
        public Object returnValue;
        public ResumableSub waiter;
        public BA waiterBA;

        public abstract void resume(BA ba, Object[] result) throws Exception;

        public void resumeSafe(BA ba, Object[] result) {
            try {
                resume(ba, result);
            } catch (Exception e) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
        }
    }
}
