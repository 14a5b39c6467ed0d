package com.ellatia.svideo.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Holds the Application for code that has no Context of its own, and answers whether an
 * activity can still show something.
 */
public final class Utils {
    /**
     * Null until init runs, and getApp returns null before then.
     */
    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }

    /**
     * A context that is, or wraps, an activity answers for that activity; any other context is
     * not destroyed.
     */
    public static boolean isDestroyed(Context context) {
        // Unwraps wrappers until it reaches an activity or a context that wraps nothing further.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A null base context counts as destroyed.
        return context instanceof Activity ? isDestroyed((Activity) context) : context == null;
    }

    public static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isDestroyed();
    }

    public static boolean isActivityFinishing(Activity activity) {
        // Checked first, so a null activity returns true before isFinishing is called.
        return isDestroyed(activity) || activity.isFinishing();
    }
}
