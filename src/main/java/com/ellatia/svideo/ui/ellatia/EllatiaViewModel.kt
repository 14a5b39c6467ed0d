package com.ellatia.svideo.ui.ellatia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.ellatia.svideo.base.BaseViewModel
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import app.util.DebugLogger
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Loads the drama list for the fragment in pages of 20 items and reads the saved play history. A
 * shared page counter links the first-page and next-page requests.
 */
class EllatiaViewModel : BaseViewModel() {

    val firstPageData: MutableLiveData<List<DPDrama>?> = MutableLiveData()
    val nextPageData: MutableLiveData<List<DPDrama>?> = MutableLiveData()
    val historyData: MutableLiveData<ArrayList<DPDrama>?> = MutableLiveData()

    /**
     * The next page number to request. It starts at 1 and advances only after a non-empty result.
     */
    private var page = 1

    fun loadData() {
        // The history is read before the page is requested. Both run in this IO coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            loadHistory()
            requestPage()
        }
    }

    /**
     * 加载第一页
     */
    private fun requestPage() {
        try {
            // Results arrive in a callback, so they are posted rather than set. A null result
            // tells the fragment to hide loading and maybe show the error layout.
            DPSdk.factory().requestAllDrama(page, 20, object : IDPWidgetFactory.DramaCallback() {
                override fun onError(code: Int, msg: String?) {
                    firstPageData.postValue(null)
                    DebugLogger.error(
                        "EllatiaViewModule", "requestAllDrama error code=$code msg=$msg"
                    )
                }

                override fun onSuccess(list: List<DPDrama>?) {
                    DebugLogger.error("EllatiaViewModule", "requestAllDrama Success ${list?.size}")
                    if (!list.isNullOrEmpty()) {
                        // For example, after the first non-empty result the page becomes 2, so
                        // requestNextPage asks for the second page.
                        page++
                    }
                    firstPageData.postValue(list)
                }
            })
        } catch (e: Exception) {
            // If the request call itself throws, the fragment sees the same failure as onError.
            firstPageData.postValue(null)
        }
    }

    private fun loadHistory() {
        // If there is no default store, the method returns without posting anything, so the
        // history row keeps its current state.
        val mmkv = MMKV.defaultMMKV() ?: return
        mmkv.getString("play_history", null)?.let {
            try {
                // An empty saved list is not posted. A parse error is printed and no history is
                // posted.
                Gson().fromJson<ArrayList<DPDrama>>(it, DramaListTypeToken().type)
                    .run {
                        if (isNotEmpty()) {
                            historyData.postValue(this)
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 加载下一页
     */
    fun requestNextPage() {
        // This uses the same page counter as the first-page request. Errors are only logged, so
        // the grid is left unchanged.
        DPSdk.factory().requestAllDrama(page, 20, object : IDPWidgetFactory.DramaCallback() {
            override fun onError(code: Int, msg: String?) {
                DebugLogger.error("EllatiaViewModule", "requestAllDrama error code=$code msg=$msg")
            }

            override fun onSuccess(list: List<DPDrama>?) {
                DebugLogger.error("EllatiaViewModule", "requestAllDrama Success ${list?.size}")
                if (!list.isNullOrEmpty()) {
                    nextPageData.postValue(list)
                    page++
                }
            }
        })
    }
}
