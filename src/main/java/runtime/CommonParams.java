package runtime;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * The header params sent with each report. The device id is set by the host once its tracking
 * service assigns one; until then it is null.
 */
public final class CommonParams {
    /**
     * Volatile: it is set by the host and read by report tasks on other threads.
     */
    private volatile String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * A fresh map each call: device id, OS, model and, once AppInfo has a context, the package
     * and its version name.
     */
    public Map<String, Object> getParamMap() throws Exception {
        Map<String, Object> params = new HashMap<>();
        // Null until setDeviceId is called; HashMap accepts the null value.
        params.put("device_id", deviceId);
        params.put("os", "Android");
        params.put("os_version", Build.VERSION.RELEASE);
        params.put("device_model", Build.MODEL);
        Context context = AppInfo.getContext();
        // Before AppInfo.init, the map lacks package and version_name.
        if (context != null) {
            params.put("package", context.getPackageName());
            // getPackageInfo's NameNotFoundException is passed on through the declared throws.
            params.put("version_name",
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        }
        return params;
    }
}
