/*
 * Shows the play history as a vertical list. The activity inflates its layout, attaches a list
 * adapter, then observes the history held by the shared AppViewModel and pushes each emitted list
 * into the adapter. The back button just finishes the activity.
 */
package com.ellatia.svideo.ui.ellatia

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellatia.svideo.base.AppBaseActivity
import com.ellatia.svideo.base.AppViewModel
import com.ellatia.svideo.ktx.singleClick
import com.ellatia.svideo.ui.ellatia.adapter.PlayListAdapter
import databinding.ActivityHistoryBinding
import app.util.ScreenUtils

class HistoryActivity : AppBaseActivity() {

    companion object {
        /**
         * JvmStatic lets Java callers invoke this as a static method on HistoryActivity.
         */
        @JvmStatic
        fun startHistoryActivity(activity: Activity) {
            val intent = Intent(activity, HistoryActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private lateinit var appViewModel: AppViewModel

    private lateinit var binding: ActivityHistoryBinding

    private val adapter by lazy { PlayListAdapter(3).apply { activity = this@HistoryActivity } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Obtained before observeData, which reads it; lateinit would throw if the order were
        // swapped.
        appViewModel = getAppViewModel(AppViewModel::class.java)
        initView()
        observeData()
    }

    private fun observeData() {
        // Observed with the activity as lifecycle owner, so updates arrive only while it is
        // started and stop when it is destroyed; each emission replaces the whole list.
        appViewModel.history.observe(this) {
            adapter.replaceData(it)
        }
    }

    private fun initView() {
        binding.ivBack.singleClick { finish() }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(BottomSpaceDecoration())
        binding.recyclerView.adapter = adapter
    }

    class BottomSpaceDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, // 这里指定 View 对应的边距数据
            view: View, // view 对应的 ItemView
            parent: RecyclerView, // RecyclerView
            state: RecyclerView.State // RecyclerView 的状态
        ) {
            // Adds 16dp below every item, including the last.
            outRect.bottom = ScreenUtils.dpToPx(16f) // 每个 item 底部间距
        }
    }
}
