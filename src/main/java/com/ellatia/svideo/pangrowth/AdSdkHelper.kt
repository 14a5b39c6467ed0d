/*
 * Starts the ad SDK asynchronously and passes the caller's lambda to a callback that runs it only
 * after a successful init. initSdk checks whether the Vf variant's class is on the classpath and
 * calls the matching init method. The two configurations set the same options except the app name,
 * the debug flag and multi-process support.
 */
package com.ellatia.svideo.pangrowth

import android.content.Context
import com.bykv.vk.openvk.TTVfConfig
import com.bykv.vk.openvk.TTVfSdk
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.ellatia.svideo.R

object AdSdkHelper {
    fun initSdk(context: Context, siteId: String, callback: () -> Unit) {
        if (isVfAvailable()) {
            initTTVfSdk(context, siteId, callback)
        } else {
            initTTAdSdk(context, siteId, callback)
        }
    }

    /**
     * Uses the app's own name, turns debug off and runs in a single process, unlike the Vf setup
     * below.
     */
    fun initTTAdSdk(context: Context, pangoKey: String, callback: () -> Unit) {
        TTAdSdk.init(context, TTAdConfig.Builder()
            .appId(pangoKey)
            .useTextureView(true)
            .appName(context.getString(R.string.app_name))
            .titleBarTheme(1)
            .allowShowNotify(true)
            .allowShowPageWhenScreenLock(true)
            .debug(false)
            .directDownloadNetworkType(4, 3)
            .supportMultiProcess(false)
            .needClearTaskReset()
            .build(), AdInitCallback(callback))
    }
    
    fun initTTVfSdk(context: Context, pangoKey: String, callback: () -> Unit) {
        TTVfSdk.init(
            context,
            TTVfConfig.Builder()
                .appId(pangoKey)
                .useTextureView(true) //使用TextureView控件播放视频
                .appName("pangolin_demo")
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(true)
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(true) //是否支持多进程
                .needClearTaskReset()
                .build(),
            VfInitCallback(callback)
        )
    }

    /**
     * Detects the Vf SDK by loading one of its classes by name; if the class is missing the result
     * is false, so the TTAdSdk path is used.
     */
    fun isVfAvailable(): Boolean {
        return try {
            Class.forName("com.bykv.vk.openvk.TTVfNative")
            true
        } catch (ignore: ClassNotFoundException) {
            false
        }
    }
}
