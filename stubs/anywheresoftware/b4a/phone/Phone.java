// Stand-in for B4A's Phone library (written for this project from its callers): the SDK version
// and PowerManager wake locks.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import anywheresoftware.b4a.BA;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** One screen lock and one partial lock per process, held in static fields. */
    public static class PhoneWakeState {
        private static PowerManager.WakeLock keepAlive, partial;

        public void KeepAlive(BA ba, boolean brightScreen) {
            if (keepAlive == null || !keepAlive.isHeld())
                keepAlive = acquire((brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK)
                        | PowerManager.ON_AFTER_RELEASE, "b4a:keepalive");
        }

        public void ReleaseKeepAlive() {
            release(keepAlive);
            keepAlive = null;
        }

        public void PartialLock(BA ba) {
            if (partial == null || !partial.isHeld())
                partial = acquire(PowerManager.PARTIAL_WAKE_LOCK, "b4a:partial");
        }

        public void ReleasePartialLock() {
            release(partial);
            partial = null;
        }

        private static PowerManager.WakeLock acquire(int flags, String tag) {
            PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock lock = pm.newWakeLock(flags, tag);
            lock.acquire();
            return lock;
        }

        private static void release(PowerManager.WakeLock lock) {
            if (lock != null && lock.isHeld())
                lock.release();
        }
    }
}
