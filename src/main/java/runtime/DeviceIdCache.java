package runtime;

import android.text.TextUtils;

/**
 * Keeps the device id once one is known.
 */
public final class DeviceIdCache {
    private volatile String deviceId;

    public boolean hasDeviceId() {
        // Null and "" both count as no id.
        return !TextUtils.isEmpty(deviceId);
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
