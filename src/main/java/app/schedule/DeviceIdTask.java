/*
 * Polls for a device id on the handler until a usable one appears, then stores it in the device-id
 * cache and stops. Each run that sees an empty or "0" id reposts itself after the period. Once the
 * cache holds an id, a run returns without reposting.
 */
package app.schedule;

import android.os.Handler;
import android.text.TextUtils;

import com.apm.insight.l.q_2;

import runtime.AppInfo;

public class DeviceIdTask extends DelayedTask {

    public DeviceIdTask(Handler handler, long initialDelay, long period) {
        super(handler, initialDelay, period);
    }

    @Override
    public void run() {
        if (AppInfo.getDeviceIdCache().hasDeviceId()) {
            q_2.a("[DeviceIdTask] did is done, stop check.");
            return;
        }
        String did = AppInfo.getCommonParams().getDeviceId();
        // An empty id and "0" are both treated as not yet assigned.
        if (TextUtils.isEmpty(did) || "0".equals(did)) {
            postAfter(getPeriod());
            q_2.a("[DeviceIdTask] did is null, continue check.");
        } else {
            AppInfo.getDeviceIdCache().setDeviceId(did);
            q_2.a("[DeviceIdTask] did is " + did);
        }
    }
}
