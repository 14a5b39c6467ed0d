/*
 * Shows a bottom sheet that lets the user pick an episode of a drama. Episodes are split into
 * pages of thirty, with one tab per page, and the current page's numbers are listed in a
 * three-column grid. The caller must pass the drama through setDrama before the view is created,
 * since initView reads it once and the adapter captures it on first use. Selecting a tab rebuilds
 * that page's number list and hands it to the adapter, which reports the picked episode through
 * action.
 */
package com.ellatia.svideo.ui.ellatia

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.ellatia.svideo.ktx.singleClick
import com.ellatia.svideo.ui.ellatia.adapter.SelectListAdapter
import databinding.DialogDramaSelectBinding
import app.util.ScreenUtils

class DramaSelectDialog(
    var action: (Int) -> Unit = {}
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogDramaSelectBinding

    private val pageSize = 30

    private var drama: DPDrama? = null

    // Lazy, so the drama is read when initView first touches the adapter; a later setDrama does
    // not reach an adapter that is already built.
    private val adapter by lazy { SelectListAdapter(drama, action).apply { this.activity = this@DramaSelectDialog.activity } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDramaSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // With no drama the sheet stays empty: no title, tabs or grid adapter are set.
        val item = drama ?: return

        binding.tvTitle.singleClick { dismiss() }

        binding.tvTitle.text = item.title + " · 共" + item.total + "集 · " + if (item.status == 0) "已完结" else "连载中"

        val total = item.total
        // Ceiling division: 65 episodes give 2 full pages plus 1 for the remainder, so the tabs
        // read 1-30, 31-60 and 61-65.
        val pageCount = (total / pageSize) + if (total % pageSize == 0) 0 else 1
        for (index in 1..pageCount) {
            val min = if (index == 1) 1 else (index - 1) * pageSize + 1
            val max = if (index == pageCount) item.total else index * pageSize
            val tab = binding.tabLayout.newTab()
            tab.text = "$min-$max"
            binding.tabLayout.addTab(tab)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: 0
                val index = position + 1
                adapter.replaceEpisodes(getEpisodeNumbers(index))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: 0
                val index = position + 1
                adapter.replaceEpisodes(getEpisodeNumbers(index))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // The grid starts on page one, matching the first tab.
        val numbers = getEpisodeNumbers(1)

        val layoutManager = GridLayoutManager(context, 3)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(BottomSpaceDecoration())
        binding.recyclerView.adapter = adapter

        adapter.replaceEpisodes(numbers)
    }

    // 根据传入的 index 计算当前分页的起止剧集编号数组
    private fun getEpisodeNumbers(index: Int): List<Int> {
        // 计算起始剧集编号
        val start = if (index == 1) 1 else (index - 1) * pageSize + 1
        // 计算结束剧集编号，最后一页不超出总数
        val end = minOf(index * pageSize, drama?.total ?: 0)

        // 返回一个包含 start 到 end 之间所有整数的列表
        return if (start <= end) {
            (start..end).toList()
        } else {
            // Reached when there is no drama or index is past the last page; otherwise, for
            // example, index 3 of 65 episodes gives start 61 and end min(90, 65) = 65.
            emptyList()
        }
    }

    // Must run before the dialog's view is created for any content to appear.
    fun setDrama(model: DPDrama?) {
        this.drama = model
    }

    class BottomSpaceDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.bottom = ScreenUtils.dpToPx(20f) // 每个 item 底部间距
        }
    }
}
