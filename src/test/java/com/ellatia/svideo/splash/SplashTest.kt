/*
 * Covers the splash flow from the launcher intent: the consent dialog, the login panel shown on
 * cancel, the one second wait before MainActivity, the back handling that waits for config, policy
 * links opening WebViewActivity, the ad countdown, and the privacy text pages. Robolectric's main
 * looper clock drives the delays. The Rx computation scheduler is replaced by a TestScheduler so
 * that click throttling is under test control. Each test clears SpUtils so that stored consent
 * does not carry over.
 */
package com.ellatia.svideo.splash

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.util.SpUtils
import com.ellatia.svideo.MainActivity
import com.ellatia.svideo.R
import com.ellatia.svideo.widget.PrivacyDialog
import core.AppSwitches
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val clock = TestScheduler() // singleClick's throttle runs on it

    @Before fun setUp() {
        SpUtils.instances.clear()
        // Every request for the computation scheduler returns the test clock, so the throttle
        // moves only when advanceTimeBy is called; tearDown restores the default handlers.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After fun tearDown() = RxJavaPlugins.reset()

    /**
     * Moves the main looper clock forward by ms and runs everything that became due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    private fun launch(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The idle after setup lets posted work, such as showing the consent dialog, run before
        // the test looks.
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun host(splash: SplashActivity) =
        splash.supportFragmentManager.findFragmentById(R.id.splash_nav_fragment) as NavHostFragment

    private fun nav(splash: SplashActivity): NavController = host(splash).navController

    private fun dialogClick(id: Int) {
        ShadowDialog.getLatestDialog().requireViewById<View>(id).performClick()
        idle()
    }

    private fun assertLeftForMain(splash: SplashActivity) {
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(splash.isFinishing)
    }

    /**
     * Reads an asset line by line and appends a newline to each line, which is the text the pages
     * are expected to show.
     */
    private fun asset(name: String) = app.assets.open(name).bufferedReader().readLines().joinToString("") { it + "\n" }

    @Test fun firstLaunchShowsConsentAndAgreeOpensMainOneSecondLater() {
        val splash = launch()
        assertEquals(R.id.splashFragment, nav(splash).currentDestination?.id)
        val splashFragment = host(splash).childFragmentManager.fragments[0]
        // The privacy dialog is a child of the splash fragment, tagged privacy, and the user
        // cannot cancel it.
        val dialog = splashFragment.childFragmentManager.findFragmentByTag("privacy") as PrivacyDialog
        assertTrue(dialog.dialog!!.isShowing)
        assertFalse(dialog.isCancelable)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_ok).performClick()
        // Agreeing stores consent at once, before any delay.
        assertTrue(AppSwitches.isPrivacyAccepted())
        idle(999)
        // After 999 ms nothing has started. The final 1 ms reaches the one second delay.
        assertNull(shadowOf(app).nextStartedActivity)
        idle(1)
        assertLeftForMain(splash)
    }

    @Test fun cancelShowsLoginWhoseButtonAcceptsOnlyWhenTicked() {
        val splash = launch()
        val login = splash.requireViewById<View>(R.id.cl_login)
        assertEquals(View.GONE, login.visibility)
        // Cancel closes the dialog and shows the cl_login panel.
        dialogClick(R.id.tv_cancel)
        assertEquals(View.VISIBLE, login.visibility)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // Tapping login while cb_agree is unticked reopens the dialog and hides the panel, and
        // consent stays false.
        splash.requireViewById<View>(R.id.tv_login).performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.GONE, login.visibility)
        assertFalse(AppSwitches.isPrivacyAccepted())

        dialogClick(R.id.tv_cancel)
        splash.requireViewById<CheckBox>(R.id.cb_agree).isChecked = true
        // The throttle clock moves one second, so the next tv_login click is not dropped as a
        // repeat of the earlier one.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        splash.requireViewById<View>(R.id.tv_login).performClick()
        assertTrue(AppSwitches.isPrivacyAccepted())
        idle(1000)
        assertLeftForMain(splash)
    }

    @Test fun launchAfterConsentSkipsDialogAndBackWaitsForConfig() {
        AppSwitches.setPrivacyAccepted(true)
        val splash = launch()
        // With consent already stored, no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog())
        // Back is ignored while config is not ready, and the splash still leaves for Main after
        // one second.
        splash.onBackPressed()
        assertFalse(splash.isFinishing)
        idle(1000)
        assertLeftForMain(splash)

        val ready = launch()
        // Once configReady is set, back finishes the splash at once.
        ready.getViewModel().configReady = true
        ready.onBackPressed()
        assertTrue(ready.isFinishing)
    }

    @Test fun policyLinkInDialogOpensWebPage() {
        launch()
        val text = ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.tv_content)
        // The dialog text holds two UrlClickableSpan links. Clicking the second one starts
        // WebViewActivity with the span's url in key_url.
        val links = (text.text as android.text.Spanned)
            .getSpans(0, text.length(), com.ellatia.svideo.widget.UrlSpanTextView.UrlClickableSpan::class.java)
        assertEquals(2, links.size)
        links[1].onClick(text)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        assertEquals(links[1].url, intent.getStringExtra("key_url"))

        // The web page then loads that url and shows key_title on its toolbar.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent.putExtra("key_title", "隐私政策"))
            .setup().get()
        idle(100)
        assertEquals(links[1].url, shadowOf(web.binding.webView).lastLoadedUrl)
        assertEquals("隐私政策", web.binding.toolbar.title)
    }

    /**
     * Stores the given result in the view model, then navigates to the ad fragment. A null result
     * makes the ad leave straight away.
     */
    private fun openAd(result: Any?): SplashActivity {
        val splash = launch()
        splash.getViewModel().resultLiveData.value = result
        nav(splash).navigate(R.id.splashAdFragment)
        idle()
        return splash
    }

    @Test fun adCountsDownFromFiveThenOpensMain() {
        val splash = openAd(Any())
        val timer = splash.requireViewById<TextView>(R.id.tv_timer)
        // The timer counts down whole seconds from 5S. At 5000 ms it shows 0S with nothing
        // started, and by 5999 ms Main has been started.
        assertEquals("5S", timer.text)
        idle(1000)
        assertEquals("4S", timer.text)
        idle(4000)
        assertEquals("0S", timer.text)
        assertNull(shadowOf(app).nextStartedActivity)
        idle(999)
        assertLeftForMain(splash)
    }

    @Test fun adSkipLeavesAtOnceAndOnlyOnce() {
        val splash = openAd(Any())
        val skip = splash.requireViewById<View>(R.id.tv_timer)
        // Skip leaves at once. A second click and six more seconds of countdown start nothing
        // further.
        skip.performClick()
        assertLeftForMain(splash)
        skip.performClick()
        idle(6000)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test fun adWithoutResultLeavesAtOnce() {
        val splash = openAd(null)
        assertLeftForMain(splash)
        // Without a result, the timer text is never set.
        assertEquals("", splash.requireViewById<TextView>(R.id.tv_timer).text.toString())
    }

    @Test fun privacyPageAndActivityShowTheirAssets() {
        val splash = launch()
        nav(splash).navigate(R.id.privacyFragment)
        idle()
        // The privacy fragment shows the text of p.txt.
        assertEquals(asset("p.txt"), splash.requireViewById<TextView>(R.id.tv_content).text.toString())

        fun open(type: String) = Robolectric.buildActivity(PrivacyActivity::class.java,
            Intent(app, PrivacyActivity::class.java).putExtra("param_type", type)).setup().get()
        // PrivacyActivity chooses its title and asset by param_type (privacy gives p.txt,
        // agreement gives g.txt), and iv_back finishes it.
        for ((type, title, file) in listOf(Triple("privacy", R.string.sp_privacy, "p.txt"),
                Triple("agreement", R.string.sp_agreement, "g.txt"))) {
            val page = open(type)
            assertEquals(app.getString(title), page.requireViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals(asset(file), page.requireViewById<TextView>(R.id.tv_content).text.toString())
            page.requireViewById<View>(R.id.iv_back).performClick()
            assertTrue(page.isFinishing)
        }
        // An empty type finishes the activity right away.
        assertTrue(open("").isFinishing)
    }
}
