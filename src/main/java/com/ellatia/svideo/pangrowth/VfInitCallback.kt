package com.ellatia.svideo.pangrowth

import android.util.Log
import com.bykv.vk.openvk.TTVfSdk

/**
 * The callback runs only on success, so dependent init is skipped when the SDK fails.
 */
class VfInitCallback(private val callback: () -> Unit) : TTVfSdk.InitCallback {
    override fun success() {
        callback()
        Log.e("AdSDKHelper", "TTAdSdk aysnc init success")
    }

    override fun fail(code: Int, msg: String) {
        Log.e("AdSDKHelper", "TTAdSdk aysnc init fail, code = $code msg = $msg")
    }
}
