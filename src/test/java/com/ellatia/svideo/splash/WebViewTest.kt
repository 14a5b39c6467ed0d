/*
 * Checks WebViewActivity and IntentUrlViewModel. Back walks the WebView history before it finishes
 * the activity. The WebViewClient keeps http links in the page and hands other schemes to an
 * implicit intent. An empty url in a later intent keeps the earlier url while the title is
 * replaced. Robolectric's ShadowWebView supplies the history and the client.
 */
package com.ellatia.svideo.splash

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Passes the url in key_url and idles so that the page load runs before the test checks
     * anything.
     */
    private fun open(url: String) = Robolectric.buildActivity(WebViewActivity::class.java,
        Intent(app, WebViewActivity::class.java).putExtra("key_url", url)).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * A GET request for the main frame with a gesture, so the test can call
     * shouldOverrideUrlLoading directly.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test fun backWalksPageHistoryThenFinishes() {
        val web = open("https://www.example.com/a")
        val shadow = shadowOf(web.binding.webView)
        shadow.pushEntryToHistory("https://www.example.com/a")
        shadow.pushEntryToHistory("https://www.example.com/b")
        // With two entries in the history, back calls goBack once. The second back finds nothing
        // to go back to and finishes the activity.
        web.onBackPressed()
        assertEquals(1, shadow.goBackInvocations)
        assertFalse(web.isFinishing)
        web.onBackPressed()
        assertTrue(web.isFinishing)
    }

    @Test fun nonHttpLinksGoToOtherApps() {
        val web = open("https://www.example.com/a")
        val client = shadowOf(web.binding.webView).webViewClient
        // An https link returns false, so the WebView loads it itself and no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(web.binding.webView, request("https://www.example.com/b")))
        assertNull(shadowOf(app).nextStartedActivity)
        // A tel link returns true and starts an intent carrying that uri with CATEGORY_BROWSABLE
        // and no component, leaving the system to choose the app.
        assertTrue(client.shouldOverrideUrlLoading(web.binding.webView, request("tel:10086")))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Uri.parse("tel:10086"), started.data)
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertNull(started.component)
    }

    @Test fun emptyUrlKeepsTheCurrentOneWhileTheTitleIsAlwaysPosted() {
        // The view model is used on its own, without an activity.
        val model = IntentUrlViewModel()
        model.loadFromIntent(Intent().putExtra("key_url", "https://www.example.com/a").putExtra("key_title", "A"))
        // The empty url leaves urlLiveData at the first url. The title is posted from the second
        // intent, which has no key_title, so it becomes null once the looper runs.
        model.loadFromIntent(Intent().putExtra("key_url", ""))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://www.example.com/a", model.urlLiveData.value)
        assertNull(model.titleLiveData.value)
    }
}
