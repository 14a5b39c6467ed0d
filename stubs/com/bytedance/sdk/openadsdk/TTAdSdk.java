/*
 * Stand-in for the ad SDK's entry point (an ad service is not rebuilt here). It reports a
 * successful init on the main thread, as the real SDK calls back asynchronously, so the app's
 * dependent init runs. Not the vendor's code.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        // Context and config are ignored and fail never comes, unlike the real SDK.
        new Handler(Looper.getMainLooper()).post(callback::success);
    }
}
