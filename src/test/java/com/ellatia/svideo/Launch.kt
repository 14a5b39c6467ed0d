package com.ellatia.svideo

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Starts the app as Android would: SVideoApp from the manifest, then its launcher activity. The
 * main looper runs on through the app's timed steps, and each activity the app starts is brought
 * up in turn; when it finishes, the one below shows again. -Dclicks=a,b clicks those views one after another, each named by its id or by the
 * text it shows. Each step prints the screen: every visible view with an id or a text, dialogs
 * first.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val started = mutableListOf<Activity>()
    /**
     * The topmost activity that is not finishing. If all are finishing, the last one started, so
     * its screen can still be printed.
     */
    private val current: Activity? get() = started.lastOrNull { !it.isFinishing } ?: started.lastOrNull()

    @Test
    fun start() {
        bringUp(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        show("start")
        // Splitting an empty property gives one empty name, which the filter drops.
        System.getProperty("clicks", "").split(',').filter { it.isNotBlank() }.forEach { name ->
            val id = app.resources.getIdentifier(name, "id", app.packageName)
            // getIdentifier returns 0 for an unknown id name. 0 never matches, so the name is then
            // looked up by shown text.
            var view = roots().flatMap { views(it) }.firstOrNull { (id != 0 && it.id == id) || (it as? TextView)?.text?.toString() == name }
            // Climbs to the nearest clickable ancestor, because the matched text often sits in a
            // child that takes no clicks.
            while (view != null && !view.isClickable) view = view.parent as? View
            Thread.sleep(1000) // singleClick drops a second click within a second of real time
            if (view == null) println("== no view $name on screen") else view.performClick()
            show("click $name")
        }
    }

    private fun bringUp(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        started += Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun show(step: String) {
        // Each step lets up to 20 seconds of app time pass, one second at a time. Each round
        // brings up at most one newly started activity.
        repeat(20) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // An intent without a component, such as one for another app, cannot be built here and
            // is skipped.
            shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.let { bringUp(it) }
        }
        println("== $step: ${current?.javaClass?.simpleName}${if (current?.isFinishing == true) " (finishing)" else ""}")
        roots().forEach { print(it, 1) }
        ShadowToast.getTextOfLatestToast()?.let { println("  toast: $it") }
    }

    /**
     * Dialog windows come first, in the reverse of getShownDialogs order, and the current activity
     * window comes last.
     */
    private fun roots(): List<View> = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .map { it.window!!.decorView }.reversed() + listOfNotNull(current?.window?.decorView)

    /**
     * Views that are not shown, and everything under them, are left out of the click search.
     */
    private fun views(view: View): List<View> = if (!view.isShown) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun print(view: View, depth: Int) {
        if (!view.isShown) return
        // The top byte of a resource id is 0x01 for framework ids and 0x7f for app ids. NO_ID
        // (0xff) and generated ids (0x00) have no entry name, so they are skipped.
        val name = if (view.id ushr 24 in 1..0x7f) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // Text is flattened to one line and cut to 80 characters so each view prints on a single
        // line.
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }?.replace("\n", " ")?.take(80)
        if (name != null || text != null) {
            println("  ".repeat(depth) + view.javaClass.simpleName + (name?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
