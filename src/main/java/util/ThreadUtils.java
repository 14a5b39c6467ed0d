package util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    /**
     * Built on the main looper, so this class can first load on any thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Runs at once on the main thread, otherwise posts to it.
     */
    public static void runOnMainThread(Runnable runnable) {
        // On the main thread it runs before this returns; from other threads it runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
