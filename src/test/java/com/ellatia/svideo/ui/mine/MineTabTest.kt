/*
 * Drives the Mine tab of a launched MainActivity through its actions: the guest name and stored
 * user id, copying the contact address, the personalization switch, cache clearing, the update
 * button with and without an app store, and the agreement and privacy pages. State lives in
 * SpUtils, so a second launch within one test shows the same id and switch, while the cached
 * SpUtils instances are cleared around each test so none carries over. The private id generator is
 * also checked through reflection.
 */
package com.ellatia.svideo.ui.mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import app.util.SpUtils
import com.ellatia.svideo.MainActivity
import com.ellatia.svideo.R
import com.ellatia.svideo.splash.PrivacyActivity
import com.google.android.material.tabs.TabLayout
import core.AppSwitches
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Records privacy as accepted before each test launches MainActivity.
     */
    @Before fun setUp() { SpUtils.instances.clear(); AppSwitches.setPrivacyAccepted(true) }
    @After fun tearDown() = SpUtils.instances.clear()

    /**
     * Depth-first search of the view tree for the first TabLayout; null when there is none.
     */
    private fun tabs(v: View): TabLayout? = v as? TabLayout
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabs(g.getChildAt(it)) } }

    /** Launches MainActivity and taps the 我的 tab, as a user does. */
    private fun openMine(): Pair<MainActivity, View> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab index 1 is the Mine tab; one second of looper time lets the fragment switch finish
        // before its view is looked up.
        tabs(activity.window.decorView)!!.getTabAt(1)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // single() fails the test unless exactly one MineFragment is attached.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
    }

    /**
     * Throws a NullPointerException when the id is not in the view tree.
     */
    private fun <T : View> View.at(id: Int): T = findViewById<T>(id)!!
    private fun text(root: View, id: Int) = root.at<TextView>(id).text.toString()
    private val clipboard get() = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test fun mineTabDoesItsJobs() {
        val (activity, root) = openMine()
        assertEquals("游客", text(root, R.id.tv_name))
        val id = text(root, R.id.tv_id)
        // The id shown is the one stored under user_id.
        assertEquals(id, SpUtils.getDefault().getString("user_id"))

        for (v in intArrayOf(R.id.tv_contact, R.id.iv_phone)) {
            // Clearing first keeps a clip left by the previous pass from satisfying the check.
            clipboard.clearPrimaryClip()
            root.at<View>(v).performClick()
            val clip = clipboard.primaryClip!!
            assertEquals(app.getString(R.string.contact_email), clip.getItemAt(0).text.toString())
            assertEquals("复制成功", toast())
        }

        val switch = root.at<CompoundButton>(R.id.switch_personal)
        // The switch starts on; this click turns it off, which the relaunch at the end checks.
        assertTrue(switch.isChecked)
        switch.performClick()

        // 2048 bytes in the cache dir make the toast read 2.00KB, that is 2048 / 1024 shown with
        // two decimals, and the file is deleted.
        File(app.cacheDir, "c").writeBytes(ByteArray(2048))
        root.at<View>(R.id.tv_cache).performClick()
        assertEquals("清理了2.00KB缓存", toast())
        assertFalse(File(app.cacheDir, "c").exists())

        root.at<View>(R.id.tv_update).performClick()
        // With nothing resolving the market intent, the update button only shows a toast.
        assertEquals("手机未安装应用商店", toast())

        // Both links open PrivacyActivity, which is told the page to show by the param_type extra.
        for ((v, type) in listOf(R.id.tv_agreement to "agreement", R.id.tv_privacy to "privacy")) {
            root.at<View>(v).performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(PrivacyActivity::class.java.name, next.component!!.className)
            assertEquals(type, next.getStringExtra("param_type"))
        }

        // A later launch shows the same id and the switch as it was left.
        val (_, again) = openMine()
        assertEquals(id, text(again, R.id.tv_id))
        assertFalse(again.at<CompoundButton>(R.id.switch_personal).isChecked)
    }

    @Test fun updateOpensTheStorePageWhereAStoreIsInstalled() {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        // Registering a resolver for the market URI makes the update button start that intent
        // instead of showing the toast.
        shadowOf(app.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "store"; name = "store.Main" }
        })
        val (activity, root) = openMine()
        root.at<View>(R.id.tv_update).performClick()
        assertEquals(market.data, shadowOf(activity).nextStartedActivity.data)
    }

    @Test fun userIdIsSixDigitsAndKept() {
        // getOrCreateUserId is private, so it is reached by reflection.
        val make = MineFragment::class.java.getDeclaredMethod("getOrCreateUserId").apply { isAccessible = true }
        val fragment = MineFragment()
        repeat(100) {
            // An empty stored id forces a new one on each pass; 100 passes sample the random
            // range, checking six digits, 100000 to 999999, and that a second call returns the
            // stored id.
            SpUtils.getDefault().putString("user_id", "")
            val id = make.invoke(fragment) as String
            assertTrue(id, id.toInt() in 100000..999999)
            assertEquals(id, make.invoke(fragment))
        }
    }
}
