package com.ellatia.svideo;

import androidx.lifecycle.ViewModelStore;
import androidx.multidex.MultiDex;

import com.ellatia.svideo.base.BaseApplication;
import com.ellatia.svideo.pangrowth.PangoInitManager;
import com.ellatia.svideo.utils.Utils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import core.AppSwitches;

import app.util.DebugLogger;

import app.lifecycle.live.ActivityLifecycleTracker;

/**
 * Sets up shared stores and libraries before any activity starts.
 */
public final class SVideoApp extends BaseApplication {
    public final String logTag = "SVideoApp";
    @Override
    public void onCreate() {
        // The base class setup runs first, before these inits.
        super.onCreate();
        // 初始化 ViewModelStore
        setViewModelStore(new ViewModelStore());
        // 初始化 Multidex
        MultiDex.install(this);
        //初始化 Utils
        Utils.init(this);
        // 初始化 DebugLogger
        DebugLogger.init(this);
        // 初始化 MMKV
        MMKV.initialize(this);

        // The tracker is registered on every launch; the SDK and crash reporting start only when
        // AppSwitches enables them.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker.Companion.getInstance());
        initConsentedSdks();
    }

    /**
     * Starts the SDK and crash reporting once a process: at start with consent stored, or in the
     * running app once consent is given.
     */
    public void initConsentedSdks() {
        if (AppSwitches.Companion.isEnabled() && !PangoInitManager.Companion.getInstance().isInitialized()) {
            PangoInitManager.Companion.getInstance().initSdk(this);
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }
    }
}
