/*
 * Drives the drama screens. A row in MainActivity's playlist opens EllatiaDetailActivity, which
 * plays the current episode and records it in AppViewModel's history and in MMKV.
 * DramaSelectDialog groups the episodes into tabs and switches the episode, including after the
 * activity is recreated. HistoryActivity lists the recorded dramas. DPSdk is reset after each test
 * so that the dramas set in one test do not reach the next.
 */
package com.ellatia.svideo.ui.ellatia

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bytedance.sdk.dp.DPSdk
import com.ellatia.svideo.R
import com.ellatia.svideo.base.AppViewModel
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DramaDetailTest {

    @After
    fun tearDown() = DPSdk.reset()

    @Test
    fun rowOpensDetailThatPlaysRecordsAndSwitchesEpisodes() {
        startSdk()
        // A drama with id 7 and 65 episodes; 65 is enough to make three tabs in the chooser.
        DPSdk.setDramas(listOf(drama(7, total = 65)))
        val main = launchMain()
        val grid = main.requireViewById<RecyclerView>(R.id.rv_playlist)
        // Waits until the grid has bound row 0 before clicking it.
        idleUntil { grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row click starts EllatiaDetailActivity, and its intent is used to build that
        // activity.
        val intent = shadowOf(main).nextStartedActivity
        val a = Robolectric.buildActivity(EllatiaDetailActivity::class.java, intent).setup().get()
        shadowOf(a.mainLooper).idle()
        // The container fragment's view is a TextView whose text names the drama and the episode
        // being played.
        val screen = a.supportFragmentManager.findFragmentById(R.id.fl_container)!!.requireView() as TextView
        val history = a.getAppViewModel(AppViewModel::class.java).history
        assertEquals("剧7 第1集", screen.text.toString())
        // Opening the detail records drama 7 at episode 1 in the shared history.
        assertEquals(listOf(7L to 1), history.value!!.map { it.id to it.current })

        a.requireViewById<View>(R.id.tv_index).performClick()
        shadowOf(a.mainLooper).idle()
        val dialog = a.supportFragmentManager.findFragmentByTag("DramaSelectDialog") as DramaSelectDialog
        val view = dialog.requireView()
        val tabs = view.requireViewById<TabLayout>(R.id.tab_index)
        val list = view.requireViewById<RecyclerView>(R.id.rv_episodes)
        assertEquals("剧7 · 共65集 · 连载中", view.requireViewById<TextView>(R.id.tv_title).text.toString())
        // Episodes are grouped 30 to a tab, so 65 episodes give 1-30, 31-60 and 61-65, and the
        // first tab lists 30 rows.
        assertEquals(listOf("1-30", "31-60", "61-65"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(30, list.adapter!!.itemCount)
        shadowOf(a.mainLooper).idle()
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // Only the row of the episode now playing shows group_playing.
        assertEquals(View.VISIBLE, row(0).requireViewById<View>(R.id.group_playing).visibility)
        assertEquals(View.GONE, row(1).requireViewById<View>(R.id.group_playing).visibility)

        tabs.getTabAt(2)!!.select()
        shadowOf(a.mainLooper).idle()
        assertEquals(5, list.adapter!!.itemCount)
        // In the third tab, row 2 is episode 61 + 2 = 63. Picking it plays that episode, updates
        // tv_index and the history, saves it under play_history in MMKV, and closes the dialog.
        row(2).performClick()
        shadowOf(a.mainLooper).idle()
        assertEquals("剧7 第63集", screen.text.toString())
        assertEquals("第63集 · 选集", a.requireViewById<TextView>(R.id.tv_index).text.toString())
        assertEquals(listOf(7L to 63), history.value!!.map { it.id to it.current })
        assertTrue(MMKV.defaultMMKV()!!.getString("play_history", null)!!.contains("\"current\":63"))
        assertNull(a.supportFragmentManager.findFragmentByTag("DramaSelectDialog"))

        a.requireViewById<View>(R.id.iv_back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun chooserOpenWhenTheScreenIsRecreatedStillSwitchesTheEpisode() {
        // Starts the detail screen directly, with the drama as JSON in key_drama.
        val intent = Intent(ApplicationProvider.getApplicationContext(), EllatiaDetailActivity::class.java)
            .putExtra("key_drama", Gson().toJson(drama(7, total = 65)))
        val controller = Robolectric.buildActivity(EllatiaDetailActivity::class.java, intent).setup()
        controller.get().requireViewById<View>(R.id.tv_index).performClick()
        shadowOf(controller.get().mainLooper).idle()
        // The activity is recreated while the chooser is open. The restored dialog must still know
        // the drama and must switch episodes in the new activity.
        val a = controller.recreate().get()
        shadowOf(a.mainLooper).idle()
        val view = (a.supportFragmentManager.findFragmentByTag("DramaSelectDialog") as DramaSelectDialog).requireView()
        assertEquals("剧7 · 共65集 · 连载中", view.requireViewById<TextView>(R.id.tv_title).text.toString())
        // Row 4 of the first tab is episode 5.
        view.requireViewById<RecyclerView>(R.id.rv_episodes).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        shadowOf(a.mainLooper).idle()
        assertEquals("第5集 · 选集", a.requireViewById<TextView>(R.id.tv_index).text.toString())
    }

    @Test
    fun historyShowsWatchedDramasNewestFirstAndBackCloses() {
        val a = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val vm = a.getAppViewModel(AppViewModel::class.java)
        // Dramas 1, 2 and 3 are added in that order, and the list must show them newest first.
        listOf(1L, 2L, 3L).forEach { vm.addToHistory(drama(it)) }
        shadowOf(a.mainLooper).idle()
        val list = a.requireViewById<RecyclerView>(R.id.rv_history)
        assertEquals(listOf("剧3", "剧2", "剧1"), (0..2).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.tv_title).text.toString()
        })
        // iv_back finishes HistoryActivity.
        a.requireViewById<View>(R.id.iv_back).performClick()
        assertTrue(a.isFinishing)
    }
}
