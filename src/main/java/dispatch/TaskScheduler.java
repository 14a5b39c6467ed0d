/*
 * Gives the app one lazily created background thread with its own looper. Posted tasks run there
 * one at a time, ordered by their due times, off the main thread.
 */
package dispatch;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Runs background work in order on one handler thread, started on first use.
 */
public final class TaskScheduler {
    /**
     * volatile, so the double-checked lock in getInstance never lets another thread see a
     * half-built instance.
     */
    private static volatile TaskScheduler instance;

    private final Handler handler;

    private TaskScheduler() {
        // The thread is started here and never quit, so it lives as long as the process.
        HandlerThread thread = new HandlerThread("TaskScheduler");
        thread.start();
        // getLooper blocks until the started thread has prepared its looper.
        handler = new Handler(thread.getLooper());
    }

    public static TaskScheduler getInstance() {
        if (instance == null) {
            synchronized (TaskScheduler.class) {
                if (instance == null) {
                    instance = new TaskScheduler();
                }
            }
        }
        return instance;
    }

    public Handler getHandler() {
        return handler;
    }

    public boolean post(Runnable task) {
        // False when the looper can no longer take messages.
        return handler.post(task);
    }

    public boolean postDelayed(Runnable task, long delayMs) {
        return handler.postDelayed(task, delayMs);
    }
}
