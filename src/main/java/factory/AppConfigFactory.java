package factory;

import app.track.api.AppConfig;

/**
 * Makes the tracking config of a type: the type picks the region the SDK reports to
 * (0 the default, 1 Singapore, 2 US east); any other type gets the default.
 */
public final class AppConfigFactory {
    private static final String[] REGIONS = {"cn", "sg", "va"};

    private AppConfigFactory() {
    }

    public static AppConfig create(int type) {
        // Any out-of-range type, including a negative one, falls back to index 0; type 5 gives
        // "cn".
        String region = type >= 0 && type < REGIONS.length ? REGIONS[type] : REGIONS[0];
        return new AppConfig.ConfigBuilder().setRegion(region).build();
    }
}
