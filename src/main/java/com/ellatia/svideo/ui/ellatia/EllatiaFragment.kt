/*
 * Shows a horizontal row of recently played dramas above a three-column grid of all dramas that
 * pages in more items as the user scrolls. In onViewCreated, the fragment first gets an
 * application-scoped AppViewModel and its own EllatiaViewModel, then registers observers, then
 * builds the views and starts loading. The view model's stored history is passed on to the shared
 * history LiveData, and that LiveData drives the recently played row. The first page fills the
 * grid or shows the loading and error layouts. Each later page, fetched when
 * LoadMoreScrollListener fires, is appended to the grid.
 */
package com.ellatia.svideo.ui.ellatia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellatia.svideo.base.AppViewModel
import com.ellatia.svideo.base.BaseFragment
import com.ellatia.svideo.ktx.singleClick
import com.ellatia.svideo.ui.ellatia.adapter.PlayListAdapter
import databinding.FragmentPlayletBinding

/**
 * 短剧页面
 */
@Keep
class EllatiaFragment : BaseFragment() {

    private lateinit var binding: FragmentPlayletBinding
    /**
     * The two adapters are the same class and differ only by the constructor argument. They are
     * created lazily on first use in initData.
     */
    private val recentlyAdapter: PlayListAdapter by lazy {
        PlayListAdapter(1)
    }
    private val playListAdapter: PlayListAdapter by lazy {
        PlayListAdapter(2)
    }

    private lateinit var appViewModel: AppViewModel
    internal lateinit var viewModel: EllatiaViewModel

    /**
     * LoadMoreScrollListener writes this field from the scroll direction and reads it when
     * deciding whether to fetch the next page.
     */
    internal var isSlidingUp = false

    companion object {
        private const val TAG = "EllatiaFragment"

        fun createInstance(): EllatiaFragment {
            return EllatiaFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlayletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The history LiveData comes from this application-scoped model, so any other screen
        // holding the same model feeds the recently played row.
        appViewModel = getApplicationScopeViewModel(AppViewModel::class.java)
        viewModel = getFragmentScopeViewModel(EllatiaViewModel::class.java)

        // The observers are registered before initData calls loadData, so the first values the
        // view model posts reach this view.
        initObserver()
        initData()
    }

    private fun initData() {
        initLoadingView()
        initRecentlyView()
        initPlaylistView()
        // The loading view stays visible until firstPageData delivers any value, including null.
        binding.loadingView.visibility = View.VISIBLE
        viewModel.loadData()
    }

    private fun initLoadingView() {
        // A retry calls loadData again, which reloads the history and requests the page the view
        // model is currently on.
        binding.tvRetry.singleClick {
            viewModel.loadData()
        }
    }

    private fun initObserver() {
        // An empty history hides the whole recently played section instead of showing an empty
        // row.
        appViewModel.history.observe(viewLifecycleOwner) {
            // 刷新播放历史 UI
            if (it.isNotEmpty()) {
                binding.layoutRecently.visibility = View.VISIBLE
                recentlyAdapter.replaceData(it)
            } else {
                binding.layoutRecently.visibility = View.GONE
            }
        }
        // The stored history is forwarded to the shared LiveData, so the observer above does the
        // UI work.
        viewModel.historyData.observe(viewLifecycleOwner) {
            // 首次进入播放历史 UI 刷新
            appViewModel.history.postValue(it)
        }
        viewModel.firstPageData.observe(viewLifecycleOwner) {
            binding.loadingView.visibility = View.GONE
            // A null or empty result shows the error layout only when the grid has no items yet.
            // If a retry fails, the items already shown stay on screen.
            if (it.isNullOrEmpty()) {
                // 数据为空判断是否需要显示错误界面
                if (playListAdapter.getDataList().isNullOrEmpty()) {
                    binding.layoutError.visibility = View.VISIBLE
                }
            } else {
                binding.layoutError.visibility = View.GONE
                playListAdapter.replaceData(it)
            }
        }
        viewModel.nextPageData.observe(viewLifecycleOwner) {
            // Empty or null pages are ignored, so the grid only ever grows.
            if (!it.isNullOrEmpty()) {
                playListAdapter.appendData(it)
            }
        }
    }

    private fun initPlaylistView() {
        playListAdapter.activity = activity
        // Three columns: LoadMoreScrollListener uses this span count to tell when the last row is
        // visible.
        val layoutManager = GridLayoutManager(
            context, 3
        ).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.rvPlaylist.apply {
            this.layoutManager = layoutManager
            addItemDecoration(BottomSpaceDecoration())
            adapter = playListAdapter
            // 处理触底分页
            addOnScrollListener(LoadMoreScrollListener(layoutManager, this@EllatiaFragment))
        }
    }

    private fun initRecentlyView() {
        recentlyAdapter.activity = activity
        binding.rvRecently.apply {
            // 设置为水平滚动 RecyclerView
            layoutManager =
                LinearLayoutManager(this@EllatiaFragment.context).apply { orientation = RecyclerView.HORIZONTAL }
            adapter = recentlyAdapter
            addItemDecoration(LeftSpaceDecoration())
        }
        binding.ivMore.singleClick {
            // The history screen is opened only while the fragment is attached to an activity.
            activity?.let { activity ->
                HistoryActivity.startHistoryActivity(activity)
            }
        }
    }

}
