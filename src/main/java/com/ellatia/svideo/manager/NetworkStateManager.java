/*
 * Ties a connectivity broadcast receiver to a lifecycle owner. It registers a new receiver on the
 * application context when the owner resumes and unregisters it when the owner pauses.
 */
package com.ellatia.svideo.manager;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ellatia.svideo.utils.Utils;

import core.ConnectivityReceiver;

public class NetworkStateManager implements DefaultLifecycleObserver {
    /**
     * This one shared instance is the only object, because the constructor is private.
     */
    public static final NetworkStateManager instance = new NetworkStateManager();
    public ConnectivityReceiver receiver;

    private NetworkStateManager() {
    }


    public static NetworkStateManager getInstance() {
        return instance;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // A new receiver is made on each resume, and the field keeps only the latest one.
        receiver = new ConnectivityReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        Utils.getApp().getApplicationContext().registerReceiver(receiver, filter);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered. That exception is ignored here, so a second pause does not crash.
        try {
            if (receiver != null) {
                Utils.getApp().getApplicationContext().unregisterReceiver(receiver);
            }
        } catch (IllegalArgumentException ignored) {
        }
    }
}
