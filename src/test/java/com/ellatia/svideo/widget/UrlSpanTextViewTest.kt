/*
 * Checks how UrlSpanTextView turns HTML anchors into clickable spans and routes their taps.
 * setUrlLinkText replaces each anchor by its text and marks it with a UrlClickableSpan whose
 * linkType follows the href scheme; a tap goes to the listener when one is set and otherwise
 * starts an ACTION_VIEW intent. JUnit makes a new test instance per test, so each test gets its
 * own view.
 */
package com.ellatia.svideo.widget

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.util.Linkify
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UrlSpanTextViewTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val view = UrlSpanTextView(Robolectric.buildActivity(Activity::class.java).setup().get(), null)

    /**
     * All UrlClickableSpan objects across the whole text.
     */
    private fun links() = (view.text as Spanned).getSpans(0, view.length(), UrlSpanTextView.UrlClickableSpan::class.java)

    @Test fun linksGoToTheListenerInsteadOfOpening() {
        val urls = mutableListOf<String>()
        view.setOnUrlClickedListener { urls += it }
        // An https href yields WEB_URLS and a tel href PHONE_NUMBERS, and the anchors collapse to
        // their text P and T.
        view.setUrlLinkText("read <a href=\"https://www.example.com/p\">P</a> or call <a href=\"tel:10086\">T</a>")
        assertEquals("read P or call T", view.text.toString())
        val (web, phone) = links()
        assertEquals(Linkify.WEB_URLS, web.linkType)
        assertEquals(Linkify.PHONE_NUMBERS, phone.linkType)
        web.onClick(view)
        phone.onClick(view)
        assertEquals(listOf("https://www.example.com/p", "tel:10086"), urls)
        // With a listener set, no activity is started.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test fun withoutListenerALinkOpensAsAView() {
        view.setUrlLinkText("<a href=\"https://www.example.com/p\">P</a>")
        links()[0].onClick(view)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://www.example.com/p"), started.data)
    }

    @Test fun textWithoutLinksIsShownAsWritten() {
        // Without anchors the text is kept as written: the b tags and the newline are not parsed
        // as HTML.
        view.setUrlLinkText("no <b>links</b>\nhere")
        assertEquals("no <b>links</b>\nhere", view.text.toString())
        // An empty string leaves the previous text in place.
        view.setUrlLinkText("")
        assertEquals("no <b>links</b>\nhere", view.text.toString())
        view.setUrlLinkText(SpannableStringBuilder("plain text"))
        assertEquals("plain text", view.text.toString())
    }

    @Test fun theViewClickAfterALinkTapIsSwallowedOnce() {
        var clicks = 0
        view.setOnClickListener { clicks++ }
        view.setOnUrlClickedListener { }
        view.setUrlLinkText("<a href=\"https://www.example.com/p\">P</a>")
        // A link tap swallows the next view click only: the first performClick is dropped and the
        // second reaches the listener.
        links()[0].onClick(view)
        view.performClick()
        assertEquals(0, clicks)
        view.performClick()
        assertEquals(1, clicks)
    }
}
