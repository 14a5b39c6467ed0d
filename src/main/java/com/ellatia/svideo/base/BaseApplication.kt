/*
 * Publishes the running Application through instance and, as ViewModelStoreOwner, holds one
 * process-wide ViewModelStore. Both are set in onCreate, and reading either earlier throws
 * UninitializedPropertyAccessException.
 */
package com.ellatia.svideo.base

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class BaseApplication : Application(), ViewModelStoreOwner {

    override fun onCreate() {
        super.onCreate()
        instance = this

        // 创建Application级别的ViewModelStore对象，用于存储全局ViewModel
        viewModelStore = ViewModelStore()
    }

    override lateinit var viewModelStore: ViewModelStore

    companion object {
        lateinit var instance: BaseApplication /* 当前进程的Application实例 */
    }
}
