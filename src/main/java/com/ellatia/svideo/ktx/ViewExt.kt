package com.ellatia.svideo.ktx

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.Keep
import f6.g_2
import java.util.concurrent.TimeUnit

/**
 * 点击事件
 */
@SuppressLint("CheckResult")
@Keep
fun View.singleClick(action: (v: View) -> Unit) {
    k5.a.a(this).g(1000L, TimeUnit.MILLISECONDS)
        .c(g_2<Unit> {
            // Inside this lambda, this is still the receiver View, so action always gets the view
            // the listener was set on.
            action(this)
        })
}
