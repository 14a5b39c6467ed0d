/*
 * Tracks which activities exist: onActivityCreated appends each new activity and
 * onActivityDestroyed removes it again, while the other five callbacks do nothing. getInstance
 * returns the single shared instance, typed only as the callbacks interface, so callers can
 * register it but cannot reach the list.
 */
package app.lifecycle.live

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the activities of the process from creation to destruction, in creation order.
 */
class ActivityLifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    companion object {
        /**
         * Created eagerly with the companion, so every caller shares this one list.
         */
        private val instance = ActivityLifecycleTracker()

        fun getInstance(): Application.ActivityLifecycleCallbacks = instance
    }
}
