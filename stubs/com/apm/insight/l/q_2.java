// Stand-in for the monitoring SDK (com.apm.insight): a plain replacement so the app's code runs; not the vendor's code.
package com.apm.insight.l;

import android.util.Log;

/** The SDK's debug log. */
public final class q_2 {
    private q_2() {
    }

    public static void a(String msg) {
        Log.d("apm", msg);
    }
}
