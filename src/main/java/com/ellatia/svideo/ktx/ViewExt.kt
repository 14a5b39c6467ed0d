/*
 * Adds a click handler that lets only the first click in each one-second window reach the action,
 * using RxBinding click events throttled by RxJava.
 */
package com.ellatia.svideo.ktx

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.Keep
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 点击事件
 */
@SuppressLint("CheckResult")
@Keep
fun View.singleClick(action: (v: View) -> Unit) {
    clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
        .subscribe(Consumer<Unit> {
            action(this)
        })
}
