/*
 * Wraps android.util.Log so that debug and error messages are written only while the enabled flag
 * is set, each prefixed with the process id and the calling thread id. init sets enabled from the
 * app's debuggable flag. It then copies enabled into delayedEnabled at once, and again 2 seconds
 * later on the main thread.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ellatia.svideo.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class DebugLogger {
    public static AtomicBoolean enabled = new AtomicBoolean(true);

    public static AtomicBoolean delayedEnabled = new AtomicBoolean(false);

    public static AtomicBoolean getEnabled() {
        return enabled;
    }

    public static String formatMessage(String str) {
        // For example, pid 1234 on thread 1 turns "hi" into "1234 1: hi".
        return android.os.Process.myPid() + " " + Thread.currentThread().getId() + ": " + str;
    }

    /**
     * Returns the byte count that Log reports when the message is written, or 0 when logging is
     * disabled or Log throws.
     */
    public static int debug(String tag, String msg) {
        try {
            if (enabled.get()) {
                return Log.d(tag, formatMessage(msg));
            }
        } catch (Exception e) {
        }
        return 0;
    }

    public static int error(String tag, String msg) {
        try {
            if (enabled.get()) {
                return Log.e(tag, formatMessage(msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US);

    public static void init(Context context) {
        // enabled true when debuggable
        enabled.set(isDebuggable());
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Copies enabled again after 2000 ms, so a change made to enabled after init also
                // reaches delayedEnabled.
                DebugLogger.delayedEnabled.set(DebugLogger.getEnabled().get());
            }
        }, 2000);
        delayedEnabled.set(enabled.get());
    }

    public static boolean isDebuggable() {
        try {
            // Reads FLAG_DEBUGGABLE from the package's ApplicationInfo; any lookup failure counts
            // as not debuggable, which makes init turn logging off.
            ApplicationInfo info = Utils.getApp().getPackageManager()
                    .getPackageInfo(Utils.getApp().getPackageName(), 0).applicationInfo;
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
