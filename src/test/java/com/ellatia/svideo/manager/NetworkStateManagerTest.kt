/*
 * Checks that MainActivity registers a ConnectivityReceiver while it is resumed and unregisters it
 * on pause. A connectivity broadcast shows toast_network_error only when there is no active
 * network. Consent is stored first so that MainActivity runs as it does after an accepted launch.
 */
package com.ellatia.svideo.manager

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import app.util.SpUtils
import com.ellatia.svideo.MainActivity
import com.ellatia.svideo.R
import core.AppSwitches
import core.ConnectivityReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NetworkStateManagerTest {
    @After fun tearDown() = SpUtils.instances.clear()

    @Test fun resumedActivityListensForConnectivityUntilPaused() {
        SpUtils.instances.clear()
        AppSwitches.setPrivacyAccepted(true)
        val app = RuntimeEnvironment.getApplication()
        val change = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        // Lists the ConnectivityReceiver instances currently registered on the application for
        // CONNECTIVITY_ACTION.
        fun receivers() = shadowOf(app).getReceiversForIntent(change).filterIsInstance<ConnectivityReceiver>()
        val error = app.getString(R.string.toast_network_error)

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Exactly one receiver is registered once the activity is resumed.
        assertEquals(1, receivers().size)
        // With Robolectric's default active network, a change broadcast must show no error toast.
        app.sendBroadcast(change)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowToast.showedToast(error))

        // A null active network makes the next broadcast show the error toast.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.sendBroadcast(change)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(error, ShadowToast.getTextOfLatestToast())

        // After pause, no receiver may remain registered.
        controller.pause()
        assertEquals(0, receivers().size)
    }
}
