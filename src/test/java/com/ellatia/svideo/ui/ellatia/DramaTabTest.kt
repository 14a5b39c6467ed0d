/*
 * Runs MainActivity on its drama tab and checks what the user sees: the grid's first page and
 * loading state, the recent row restored from MMKV, paging when the grid is scrolled to its end,
 * the history button, and the error view with retry. Lists arrive from background loads through
 * LiveData, so each test waits with idleUntil before asserting.
 */
package com.ellatia.svideo.ui.ellatia

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPSdk
import com.ellatia.svideo.R
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DramaTabTest {

    @After
    fun tearDown() = DPSdk.reset()

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: whole grid rows fit below the history row
    fun gridPagesOnScrollAndHistoryRowOpensHistory() {
        // Seeds the stored history before launch, as a Gson list under play_history, so the recent
        // row has one entry, id 7, to show.
        MMKV.defaultMMKV()!!.putString("play_history", Gson().toJson(listOf(drama(7, current = 3))))
        startSdk()
        DPSdk.setDramas(dramas(45))
        val a = launchMain()
        val grid = a.requireViewById<RecyclerView>(R.id.rv_playlist)
        idleUntil { grid.adapter!!.itemCount > 0 }
        assertEquals(View.GONE, a.requireViewById<View>(R.id.ll_loading).visibility)
        // The grid shows three columns, and its first page is 20 dramas, ids 1001 to 1020.
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals((1001L..1020L).toList(), grid.ids())
        val recent = a.requireViewById<RecyclerView>(R.id.rv_recently)
        assertEquals(View.VISIBLE, a.requireViewById<View>(R.id.rl_recently).visibility)
        assertEquals(listOf(7L), recent.ids())

        // Scrolling to position 19, the last loaded item, triggers the next page; three seconds of
        // looper time let the scroll and the load finish, leaving 40 ids.
        grid.smoothScrollToPosition(19)
        shadowOf(a.mainLooper).idleFor(Duration.ofSeconds(3))
        assertEquals((1001L..1040L).toList(), grid.ids())

        a.requireViewById<View>(R.id.iv_more).performClick()
        assertEquals(HistoryActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun errorViewWhileSdkNotStartedAndRetryLoadsAgain() {
        DPSdk.setDramas(dramas(5))
        val a = launchMain()
        val error = a.requireViewById<View>(R.id.ll_error)
        idleUntil { error.visibility == View.VISIBLE }
        assertEquals(View.GONE, a.requireViewById<View>(R.id.ll_loading).visibility)

        // Once the SDK is started, tapping retry loads again and the 5 dramas replace the error
        // view.
        startSdk()
        a.requireViewById<View>(R.id.tv_retry).performClick()
        val grid = a.requireViewById<RecyclerView>(R.id.rv_playlist)
        idleUntil { grid.adapter!!.itemCount == 5 }
        assertEquals(View.GONE, error.visibility)

        // A failed answer once dramas are shown keeps them and shows no error.
        val fragment = a.supportFragmentManager.fragments.first { it is EllatiaFragment }
        // Setting null straight on the LiveData from the main thread delivers at once, so the
        // checks that follow need no idle.
        ViewModelProvider(fragment)[EllatiaViewModel::class.java].firstPageData.value = null
        assertEquals(View.GONE, error.visibility)
        assertEquals(5, grid.adapter!!.itemCount)
    }
}
