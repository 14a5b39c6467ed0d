/*
 * Single-method contract that takes a Context, an Intent and an IWXAPIEventHandler from the WeChat
 * open SDK.
 */
package app.wxapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public interface WxIntentHandler {

    void handleIntent(Context context, Intent intent, IWXAPIEventHandler handler);

}
