package com.ellatia.svideo.ui.ellatia

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.sdk.dp.DPDrama
import com.ellatia.svideo.MainActivity
import com.ellatia.svideo.pangrowth.MediaInitHelper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until cond holds (work on Dispatchers.IO answers through postValue). */
fun idleUntil(cond: () -> Boolean) {
    // After 5 seconds a condition that never holds fails with "timed out" instead of hanging the
    // run.
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        // The short sleep gives the background thread time to post before the next idle.
        Thread.sleep(5)
    }
}

fun drama(id: Long, total: Int = 40, current: Int = 0) = DPDrama(id, "剧$id", null, 1, total, current)

/** count dramas, ids 1001 on. */
fun dramas(count: Int) = (1001L until 1001L + count).map { drama(it) }

/** Starts the content SDK as the app does once consent is recorded. */
fun startSdk() = MediaInitHelper.init(ApplicationProvider.getApplicationContext())

/**
 * This fails with a cast error if the adapter is not a PlayListAdapter.
 */
fun RecyclerView.ids() = (adapter as com.ellatia.svideo.ui.ellatia.adapter.PlayListAdapter).getDataList().map { it.id }

/** MainActivity as the splash starts it, on the drama tab. */
fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
