/*
 * Stand-in for the alternative ad SDK's entry point (an ad service is not rebuilt here). The app
 * uses it only when com.bykv.vk.openvk.TTVfNative is present, which this stand-in does not
 * provide, so the app takes its TTAdSdk path. Not the vendor's code.
 */
package com.bykv.vk.openvk;

import android.content.Context;

public class TTVfSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTVfConfig config, InitCallback callback) {
        callback.fail(-1, "not available");
    }
}
