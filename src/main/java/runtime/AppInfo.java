package runtime;

import android.content.Context;

/**
 * Process-wide state the schedule tasks read: the application context, the device-id cache and
 * the common header params.
 */
public final class AppInfo {
    /**
     * Null until init runs; volatile so other threads see the value init sets.
     */
    private static volatile Context context;
    private static final DeviceIdCache deviceIdCache = new DeviceIdCache();
    private static final CommonParams commonParams = new CommonParams();

    private AppInfo() {
    }

    public static void init(Context ctx) {
        // The application context is kept so that no activity is held past its life. When none is
        // given yet, the context passed in is kept as it is.
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static DeviceIdCache getDeviceIdCache() {
        return deviceIdCache;
    }

    public static CommonParams getCommonParams() {
        return commonParams;
    }
}
