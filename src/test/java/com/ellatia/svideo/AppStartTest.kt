/*
 * Drives app start through consent, SDK initialization and MainActivity. Each test resets the
 * private singletons by reflection and counts SDK starts through PangoInitManager's private
 * initCount. SharedBooleanLiveData carries the init result to MainActivity, whose failure retries
 * are capped. The order of steps matters: onCreate, then Splash, then idling the looper long
 * enough for delayed work.
 */
package com.ellatia.svideo

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.util.SpUtils
import com.ellatia.svideo.base.SharedBooleanLiveData
import com.ellatia.svideo.pangrowth.PangoInitManager
import com.ellatia.svideo.splash.SplashActivity
import com.ellatia.svideo.ui.ellatia.drama
import com.ellatia.svideo.ui.ellatia.idleUntil
import com.bytedance.sdk.dp.DPSdk
import core.AppSwitches
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<SVideoApp>()

    @Before
    fun freshProcess() {
        // The app was already made from the manifest, possibly with another test's stored consent.
        shadowOf(Looper.getMainLooper()).idle()
        SpUtils.instances.clear()
        // A new PangoInitManager starts with initCount at zero, and the result LiveData singleton
        // is cleared, so no earlier test's start is seen.
        setStatic(PangoInitManager::class.java, "sInstance", PangoInitManager())
        setStatic(SharedBooleanLiveData::class.java, "sInstance", null)
    }

    @After
    fun tearDown() = DPSdk.reset()

    private fun setStatic(type: Class<*>, name: String, value: Any?) {
        type.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }

    /**
     * Reads the private counter on the current PangoInitManager; the tests assert on it as the
     * number of SDK starts.
     */
    private fun initCount(): Int = PangoInitManager::class.java.getDeclaredField("initCount")
        .apply { isAccessible = true }.getInt(PangoInitManager.getInstance())

    @Test
    fun consentGivenInTheRunningAppStartsTheSdksOnceAndMainActivityGetsThem() {
        // Running onCreate again with no stored consent must leave the SDKs uninitialized and post
        // no result.
        app.onCreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(PangoInitManager.getInstance().isInitialized())
        assertEquals(null, SharedBooleanLiveData.getInstance().value)

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_ok).performClick()
        // Agreeing in the dialog starts the SDKs after a delay. One idle second lets that run
        // exactly once, and the result true is posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, initCount())
        assertEquals(true, SharedBooleanLiveData.getInstance().value)
        // setDramas supplies the one drama that MainActivity's rv_playlist must show.
        DPSdk.setDramas(listOf(drama(1)))
        // MainActivity is built from the intent that Splash started, as the app would open it.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val grid = main.requireViewById<RecyclerView>(R.id.rv_playlist)
        idleUntil { grid.adapter!!.itemCount == 1 }
    }

    @Test
    fun launchWithConsentStoredStartsTheSdksAtStartOnly() {
        // Consent is stored before onCreate, so the SDKs start during app start and the Splash
        // must not start them a second time: the count stays at 1.
        AppSwitches.setPrivacyAccepted(true)
        app.onCreate()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, initCount())
        assertEquals(true, SharedBooleanLiveData.getInstance().value)
    }

    @Test
    fun failedInitIsRetriedByMainActivityAtMostFourTimesInAll() {
        // MainActivity is built without app start. A posted success must not trigger init, and
        // each posted failure triggers a retry.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val result = SharedBooleanLiveData.getInstance()
        result.value = true
        assertEquals(0, initCount())
        // Six failures give only four starts, so MainActivity stops retrying after four.
        repeat(6) { result.value = false }
        assertEquals(4, initCount())
    }

    @Test
    fun consentIsKeptAcrossLaunches() {
        assertFalse(AppSwitches.isPrivacyAccepted())
        AppSwitches.setPrivacyAccepted(true)
        // Clearing the cached SpUtils forces the next read to come from the stored file, as a new
        // launch would.
        SpUtils.instances.clear()
        assertTrue(AppSwitches.isPrivacyAccepted())
        assertTrue(AppSwitches.isEnabled())
    }
}
