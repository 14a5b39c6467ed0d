/*
 * Declares the callbacks an observer gets when an activity is created, started, resumed, paused or
 * destroyed, and when its window focus changes.
 */
package app.lifecycle.live;

import android.app.Activity;

public interface ActivityLifecycleCallback {
    void onActivityCreated(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onActivityFocusChanged(Activity activity, boolean hasFocus);
}
