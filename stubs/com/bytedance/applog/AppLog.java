// Stand-in for the tracking SDK (com.bytedance.applog): a plain replacement so the app's code runs; not the vendor's code.
package com.bytedance.applog;

import android.content.Context;

/** Keeps the init call's context and config; sends nothing. */
public final class AppLog {
    private static Context context;
    private static InitConfig initConfig;

    private AppLog() {
    }

    public static void init(Context context, InitConfig config) {
        AppLog.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AppLog.initConfig = config;
    }

    public static InitConfig getInitConfig() {
        return initConfig;
    }

    public static Context getContext() {
        return context;
    }
}
