/*
 * Drives the schedule tasks on Robolectric loopers whose clocks the test advances by hand. It
 * checks that the device-id task keeps polling CommonParams until it sees an id it accepts and
 * then stops, that a DelayedTask first runs after its initial delay, and that the report task
 * uploads the common header on TaskScheduler's worker looper.
 */
package app.schedule

import android.app.Application
import android.os.Handler
import android.os.Looper
import config.ReportConfig
import dispatch.ReportUploader
import dispatch.TaskScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import runtime.AppInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduleTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val main = shadowOf(Looper.getMainLooper())

    /**
     * The ids live in AppInfo's process-wide objects, so without this one test's ids would leak
     * into the next.
     */
    @After fun reset() {
        AppInfo.getDeviceIdCache().setDeviceId(null)
        AppInfo.getCommonParams().setDeviceId(null)
    }

    @Test fun deviceIdTaskPollsUntilAnIdIsKnown() {
        val manager = ScheduleTaskManager.create(Handler(Looper.getMainLooper()), app)
        assertEquals(1, manager.tasks.size)
        manager.executeAll()
        // Runs everything due now; no id is set yet, so the cache stays empty.
        main.idle()
        assertFalse(AppInfo.getDeviceIdCache().hasDeviceId())
        AppInfo.getCommonParams().setDeviceId("0")
        main.idleFor(Duration.ofSeconds(15))
        // The cache is still empty after 15 seconds with "0" set, so that value is not accepted as
        // an id.
        assertFalse(AppInfo.getDeviceIdCache().hasDeviceId())
        AppInfo.getCommonParams().setDeviceId("42")
        main.idleFor(Duration.ofSeconds(14))
        assertFalse(AppInfo.getDeviceIdCache().hasDeviceId())
        main.idleFor(Duration.ofSeconds(1))
        // The check that accepts 42 happens after 29 seconds and by 30 seconds from executeAll.
        assertTrue(AppInfo.getDeviceIdCache().hasDeviceId())
        // Nothing is left queued on the main looper, so polling ends once an id is stored.
        assertEquals(Duration.ZERO, main.nextScheduledTaskTime)
    }

    @Test fun delayedTaskWaitsItsInitialDelay() {
        var runs = 0
        // 500 is the initial delay under test; the 499 and 1 millisecond steps below show it is in
        // milliseconds.
        val task = object : DelayedTask(Handler(Looper.getMainLooper()), 500, 0) {
            override fun run() { runs++ }
        }
        task.start()
        main.idleFor(Duration.ofMillis(499))
        assertEquals(0, runs)
        main.idleFor(Duration.ofMillis(1))
        // After the delayed run, postAfter(0) queues one more run right away, which makes two.
        task.postAfter(0)
        main.idle()
        assertEquals(2, runs)
    }

    @Test fun reportTaskUploadsTheCommonHeaderParams() {
        AppInfo.init(app)
        AppInfo.getCommonParams().setDeviceId("7")
        val before = ReportUploader.getInstance().uploadCount
        ReportTask.scheduleStart()
        // ReportTask runs on TaskScheduler's own looper, so that looper is advanced, not the main
        // one.
        val worker = shadowOf(TaskScheduler.getInstance().handler.looper)
        // Advancing 100 milliseconds and then draining lets the start and anything it posts
        // finish.
        worker.idleFor(Duration.ofMillis(100))
        worker.idle()
        val uploader = ReportUploader.getInstance()
        assertEquals(before + 1, uploader.uploadCount)
        assertEquals("7", uploader.lastHeader["device_id"])
        assertEquals(app.packageName, uploader.lastHeader["package"])
        // assertSame shows the upload carries the config object current at that moment, not a copy
        // of it.
        assertSame(ReportConfig.getCurrent(), uploader.lastConfig)
    }
}
