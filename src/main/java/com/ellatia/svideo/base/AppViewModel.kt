/*
 * Keeps the play history as most-recent-first DPDrama LiveData and saves it to MMKV as JSON under
 * play_history after every addition.
 */
package com.ellatia.svideo.base

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.dp.DPDrama
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

class AppViewModel : BaseViewModel() {

    val history = MutableLiveData<ArrayList<DPDrama>>()


    @RequiresApi(Build.VERSION_CODES.N)
    fun addToHistory(drama: DPDrama) {
        val currentList = history.value
        if (currentList == null || currentList.isEmpty()) {
            // 初始化列表
            history.value = arrayListOf(drama)
        } else {
            // Removing by id before inserting at index 0 moves a replayed drama to the front:
            // [A,B,C] plus B gives [B,A,C].
            currentList.removeIf { it.id == drama.id }
            currentList.add(0, drama)
            history.postValue(currentList)
        }

        //持久化存储
        val mmkv = MMKV.defaultMMKV()
        mmkv?.putString("play_history", Gson().toJson(history.value))
    }
}
