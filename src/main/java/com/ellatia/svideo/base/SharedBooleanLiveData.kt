/*
 * Lazily creates one process-wide MutableLiveData<Boolean>. getInstance is unsynchronized and
 * marked @MainThread, and the value stays null until first set.
 */
package com.ellatia.svideo.base

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

class SharedBooleanLiveData : MutableLiveData<Boolean>() {

    companion object {

        private var sInstance: SharedBooleanLiveData? = null

        /** 通过该方法获取单例模式数据*/
        @MainThread
        fun getInstance() = if (sInstance != null) sInstance!!
        else SharedBooleanLiveData().also { sInstance = it }
    }

}
