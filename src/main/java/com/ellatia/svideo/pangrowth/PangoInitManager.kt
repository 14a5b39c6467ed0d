/*
 * Starts analytics logging and the ad SDK, then runs media setup in the main process once the ad
 * SDK reports success. initSdk increments a call counter, sets the WebView data directory, starts
 * AppLog and then starts the ad SDK. initIfAllowed stops calling initSdk once the counter exceeds
 * 3, so at most four calls go through it. getInstance creates one shared instance lazily on the
 * main thread.
 */
package com.ellatia.svideo.pangrowth

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.annotation.MainThread
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import app.track.api.AppConfig

class PangoInitManager {
    private var initCount = 0

    fun isInitialized(): Boolean {
        return initCount > 0
    }

    fun initAppLog(app: Application) {
        val config = InitConfig("YOUR_APPLOG_APP_ID", "pangrowth_YOUR_SITE_ID")
        config.apply {
            setUriConfig(AppConfig.fromType(0))
            setLogger { s, tr -> onLogError(s, tr) }
            setAbEnable(true)
            setAutoStart(true)
        }
        AppLog.init(app, config)
    }

    private fun onLogError(msg: String, tr: Throwable?) {
        // SDK 日志不做处理
    }

    fun initAdSdk(app: Application, callback: () -> Unit) {
        AdSdkHelper.initSdk(app, "YOUR_SITE_ID", callback)
    }

    fun initIfAllowed(app: Application) {
        if (initCount > 3) {
            return
        }
        initSdk(app)
    }

    fun initSdk(app: Application) {
        initCount += 1
        setWebViewDataDirectory(app)
        initAppLog(app)
        initAdSdk(app) {
            // The lambda runs only after the ad SDK inits successfully; the name check keeps media
            // init out of secondary processes.
            if (app.packageName == getCurrentProcessName(app)) {
                MediaInitHelper.init(app)
            }
        }
    }

    fun setWebViewDataDirectory(app: Application) {
        val processName = getCurrentProcessName(app)
        // On API 28 and later, a process whose name contains miniapp gets its own WebView data
        // directory suffix; this must happen before any WebView is created in that process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && processName.contains("miniapp")) {
            WebView.setDataDirectorySuffix(processName)
        }
    }

    fun getCurrentProcessName(app: Application): String {
        val pid = android.os.Process.myPid()
        var processName = ""
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // If no running process matches this pid, the result stays an empty string.
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                processName = process.processName
            }
        }
        return processName
    }

    companion object {
        private lateinit var sInstance: PangoInitManager

        @MainThread
        fun getInstance(): PangoInitManager {
            var instance = if (::sInstance.isInitialized) sInstance else null
            if (instance == null) {
                instance = PangoInitManager()
            }
            setInstance(instance)
            return sInstance
        }

        private fun setInstance(instance: PangoInitManager) {
            sInstance = instance
        }
    }
}
