/*
 * Adapts the ad SDK's init callback to a Kotlin lambda: success runs the lambda and then logs,
 * while failure only logs the code and message and never runs it.
 */
package com.ellatia.svideo.pangrowth

import com.bytedance.sdk.openadsdk.TTAdSdk
import app.util.DebugLogger

class AdInitCallback(private val callback: () -> Unit) : TTAdSdk.InitCallback {
    override fun success() {
        callback()
        DebugLogger.debug("AdSDKHelper", "TTAdSdk aysnc init success")
    }

    override fun fail(code: Int, msg: String) {
        DebugLogger.debug("AdSDKHelper", "TTAdSdk aysnc init fail, code = $code msg = $msg")
    }
}
