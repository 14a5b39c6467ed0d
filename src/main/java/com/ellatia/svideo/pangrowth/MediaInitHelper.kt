package com.ellatia.svideo.pangrowth

import android.app.Application
import app.util.DebugLogger
import com.bytedance.sdk.dp.DPSdk
import com.ellatia.svideo.base.SharedBooleanLiveData

/**
 * Starts the content SDK. Its result goes to SharedBooleanLiveData, which MainActivity observes.
 */
object MediaInitHelper {

    fun init(app: Application) {
        // init runs before start, which reports whether the content SDK came up.
        DPSdk.init(app)
        DPSdk.start { isSuccess, message ->
            DebugLogger.debug("MediaInitHelper", "content sdk start $isSuccess $message")
            // postValue works from whichever thread the callback arrives on; values posted close
            // together keep only the latest.
            SharedBooleanLiveData.getInstance().postValue(isSuccess)
        }
    }
}
