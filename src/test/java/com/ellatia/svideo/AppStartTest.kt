package com.ellatia.svideo

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.util.SpUtils
import com.ellatia.svideo.base.SharedBooleanLiveData
import com.ellatia.svideo.pangrowth.PangoInitManager
import core.AppSwitches
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<SVideoApp>()

    @Before
    fun freshProcess() {
        // The app was already made from the manifest, possibly with another test's stored consent.
        shadowOf(Looper.getMainLooper()).idle()
        SpUtils.instances.clear()
        setStatic(PangoInitManager::class.java, "sInstance", PangoInitManager())
        setStatic(SharedBooleanLiveData::class.java, "sInstance", null)
    }

    private fun setStatic(type: Class<*>, name: String, value: Any?) {
        type.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }

    private fun initCount(): Int = PangoInitManager::class.java.getDeclaredField("initCount")
        .apply { isAccessible = true }.getInt(PangoInitManager.getInstance())

    @Test
    fun startInitsSdksOnlyAfterConsentAndHandsTheResultOn() {
        app.onCreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(PangoInitManager.getInstance().isInitialized())
        assertEquals(null, SharedBooleanLiveData.getInstance().value)

        AppSwitches.setPrivacyAccepted(true)
        app.onCreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, initCount())
        assertEquals(true, SharedBooleanLiveData.getInstance().value)
    }

    @Test
    fun failedInitIsRetriedByMainActivityAtMostFourTimesInAll() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val result = SharedBooleanLiveData.getInstance()
        result.value = true
        assertEquals(0, initCount())
        repeat(6) { result.value = false }
        assertEquals(4, initCount())
    }

    @Test
    fun consentIsKeptAcrossLaunches() {
        assertFalse(AppSwitches.isPrivacyAccepted())
        AppSwitches.setPrivacyAccepted(true)
        SpUtils.instances.clear()
        assertTrue(AppSwitches.isPrivacyAccepted())
        assertTrue(AppSwitches.isEnabled())
    }
}
