package core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.ellatia.svideo.R;
import com.ellatia.svideo.utils.NetworkUtils;

/**
 * Registered by NetworkStateManager while an activity is resumed; tells the user when the network
 * is lost.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Reads the current state rather than the intent, so only a broadcast that finds no
        // network shows the toast; a restored connection shows nothing.
        if (!NetworkUtils.isNetworkConnected()) {
            Toast.makeText(context, R.string.toast_network_error, Toast.LENGTH_SHORT).show();
        }
    }
}
