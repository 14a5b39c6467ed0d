/*
 * Holds the url and title taken from an Intent as LiveData for observers.
 */
package com.ellatia.svideo.splash;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 解析 Intent 参数（url、title）的 ViewModel。
 */
public final class IntentUrlViewModel extends ViewModel {
    /**
     * Both values start as empty strings, not null.
     */
    public MutableLiveData<String> urlLiveData = new MutableLiveData<>("");
    public MutableLiveData<String> titleLiveData = new MutableLiveData<>("");

    public final MutableLiveData<String> getUrlLiveData() {
        return urlLiveData;
    }

    public final MutableLiveData<String> getTitleLiveData() {
        return titleLiveData;
    }


    public final void loadFromIntent(Intent intent) {
        if (intent == null) return;
        String url = intent.getStringExtra("key_url");
        // A null or empty url leaves the earlier value in place. The title, however, is always
        // posted, so it can become null.
        if (url != null && url.length() != 0) {
            // postValue can be called from any thread, and observers get the value later on the
            // main thread.
            urlLiveData.postValue(url);
        }
        titleLiveData.postValue(intent.getStringExtra("key_title"));
    }
}
