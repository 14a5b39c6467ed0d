/*
 * Checks three rules of the drama screen under Robolectric: how EllatiaViewModel pages drama lists
 * out of DPSdk, how AppViewModel orders and stores watch history, and which view holder
 * PlayListAdapter builds for each row type. Results arrive as LiveData, so each test observes
 * forever and pumps the main looper, once with idle or repeatedly with idleUntil, before it
 * asserts. Each test sets the SDK's dramas itself, and DPSdk.reset runs after every test.
 */
package com.ellatia.svideo.ui.ellatia

import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.ellatia.svideo.base.AppViewModel
import com.ellatia.svideo.ui.ellatia.adapter.EpisodeRowViewHolder
import com.ellatia.svideo.ui.ellatia.adapter.PlayListAdapter
import com.ellatia.svideo.ui.ellatia.adapter.PosterGridViewHolder
import com.ellatia.svideo.ui.ellatia.adapter.PosterViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DramaRulesTest {

    @After
    fun tearDown() = DPSdk.reset()

    /**
     * Runs the tasks already queued on the main looper once; unlike idleUntil it neither repeats
     * nor waits.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pageMovesOnOnlyAfterNonEmptyPageAndNextPagesComeSeparately() {
        startSdk()
        val vm = EllatiaViewModel()
        val first = mutableListOf<List<DPDrama>?>()
        val next = mutableListOf<List<Long>>()
        vm.firstPageData.observeForever { first += it }
        vm.nextPageData.observeForever { next += it!!.map { d -> d.id } }
        vm.loadData()
        // With the SDK started but no dramas set, the first load answers null rather than an empty
        // list.
        idleUntil { first.size == 1 }
        assertEquals(null, first[0])

        DPSdk.setDramas(dramas(25))
        vm.loadData()
        idleUntil { first.size == 2 }
        // Pages hold 20 dramas, so of 25 the first page is ids 1001 to 1020.
        assertEquals((1001L..1020L).toList(), first[1]!!.map { it.id })
        // Page two covers 1021 to 1040, of which only 1021 to 1025 exist; the second request asks
        // for page three, which is empty, so nothing is emitted and the page number stays at
        // three.
        vm.requestNextPage(); idle()
        vm.requestNextPage(); idle()
        assertEquals(listOf((1021L..1025L).toList()), next)

        // With 45 dramas the next request asks for page three again and gets 1041 to 1045, which
        // shows the empty page did not advance the counter.
        DPSdk.setDramas(dramas(45))
        vm.requestNextPage(); idle()
        assertEquals((1041L..1045L).toList(), next.last())
    }

    @Test
    fun addToHistoryKeepsOneEntryPerIdNewestFirstAndStoresIt() {
        val app = AppViewModel()
        app.addToHistory(drama(1))
        idle()
        assertEquals(listOf(1L), stored())
        // Re-adding id 1 moves it to the front instead of adding a second entry: after 1, then 2,
        // 3 and 1, the list reads 1, 3, 2 both in memory and in storage.
        listOf(2L, 3L, 1L).forEach { app.addToHistory(drama(it, current = it.toInt())) }
        idle()
        assertEquals(listOf(1L, 3L, 2L), app.history.value!!.map { it.id })
        assertEquals(listOf(1L, 3L, 2L), stored())
    }

    /** The history as the drama tab restores it from MMKV. */
    private fun stored(): List<Long> {
        // A new view model holds no history in memory, so its first historyData value must come
        // from storage.
        val vm = EllatiaViewModel()
        val got = mutableListOf<List<Long>>()
        vm.historyData.observeForever { got += it!!.map { d -> d.id } }
        vm.loadData()
        idleUntil { got.isNotEmpty() }
        return got[0]
    }

    @Test
    fun rowTypePicksTheItemLayout() {
        val parent = RecyclerView(ApplicationProvider.getApplicationContext())
        parent.layoutManager = LinearLayoutManager(parent.context)
        // Every call passes view type 0, so the constructor argument picks the holder: 1 gives the
        // grid poster, 2 the episode row, 3 the poster, and the unknown 9 falls back to the
        // episode row.
        val kinds = listOf(1, 2, 3, 9).map { PlayListAdapter(it).onCreateViewHolder(parent, 0)::class }
        assertEquals(listOf(PosterGridViewHolder::class, EpisodeRowViewHolder::class, PosterViewHolder::class, EpisodeRowViewHolder::class), kinds)
    }
}
