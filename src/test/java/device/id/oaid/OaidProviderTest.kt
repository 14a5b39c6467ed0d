/*
 * Checks the OAID providers: each returns null when its vendor service is missing, and the Samsung
 * provider binds the vendor's device-id service, reads the OAID over its binder and unbinds.
 * Robolectric's shadow application decides whether that binding succeeds and which binder it hands
 * back.
 */
package device.id.oaid

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import samsung.IDeviceIdService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OaidProviderTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val samsung = ComponentName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService")

    @Test fun absentVendorServicesGiveNull() {
        val providers = listOf(AmpOaidProvider(), LibraryOaidProvider(), ReflectOaidProvider(), ServiceCallOaidProvider(), WrapperOaidProvider())
        for (p in providers) {
            // A null context, then the app twice, so a repeated call also gives null.
            assertNull(p.getOaid(null))
            assertNull(p.getOaid(app))
            assertNull(p.getOaid(app))
        }
        // Makes binding the Samsung component fail.
        shadowOf(app).declareComponentUnbindable(samsung)
        assertNull(SamsungOaidProvider().getOaid(app))
    }

    @Test fun samsungReadsTheOaidThroughTheServiceBinder() {
        val service = object : IDeviceIdService.Stub() {
            override fun getOaid() = "oaid-1"
        }
        // a binder that is not the service object itself goes through the transact proxy
        val remote = object : android.os.Binder() {
            override fun onTransact(code: Int, data: android.os.Parcel, reply: android.os.Parcel?, flags: Int) =
                service.transact(code, data, reply, flags)
        }
        // bindService for the Samsung component now connects to remote.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(samsung), samsung, remote)
        // getOaid runs on its own thread because it waits for the connection, which Robolectric
        // delivers on the main looper; the loop pumps that looper in 10 ms steps until the call
        // returns.
        val result = Executors.newSingleThreadExecutor().submit<String> { SamsungOaidProvider().getOaid(app) }
        while (!result.isDone) shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
        assertEquals("oaid-1", result.get())
        // The provider unbinds its connection after reading.
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
    }
}
