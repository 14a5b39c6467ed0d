/*
 * Holds the splash screen's state flags and a main-thread Handler for delayed tasks.
 */
package com.ellatia.svideo.splash;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.ellatia.svideo.base.BaseViewModel;

/**
 * 开屏页的 ViewModel
 */
public final class SplashViewModel extends BaseViewModel {
    public final String configKey = "splash_config";
    public boolean configReady;
    public int retryCount;
    public final MutableLiveData<Object> resultLiveData = new MutableLiveData<>();
    public boolean agreed;
    /**
     * The Handler is bound to the main looper, so posted tasks run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A null token matches every pending callback and message on this handler, so all scheduled
     * splash tasks are dropped. This is useful before the screen goes away.
     */
    public final void cancelPendingTasks() {
        handler.removeCallbacksAndMessages(null);
    }

    public final boolean isConfigReady() {
        return configReady;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    public final MutableLiveData<Object> getResultLiveData() {
        return resultLiveData;
    }

    public final void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }
}
