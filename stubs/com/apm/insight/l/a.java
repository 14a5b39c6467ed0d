// Stand-in for the monitoring SDK (com.apm.insight): a plain replacement so the app's code runs; not the vendor's code.
package com.apm.insight.l;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/** Process checks. */
public final class a {
    private a() {
    }

    /** Whether this is the app's main process: the process whose name is the package name. */
    public static boolean i(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return false;
    }
}
