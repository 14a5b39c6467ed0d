/*
 * Holds an app's identity, distribution and device settings as public fields. A ConfigBuilder's
 * setters each set one field and return the same builder, so calls chain before build copies every
 * field into a new AppConfig. fromType skips the builder and hands an integer type to
 * AppConfigFactory. The arrays for hosts and package names are kept by reference in both the
 * builder and the config.
 */
package app.track.api;

import factory.AppConfigFactory;

public class AppConfig {
    public String appKey;
    public String channel;
    public String[] packageNames;
    public String[] hosts;
    public String region;
    public String versionName;
    public String buildId;
    public String deviceModel;
    public String osVersion;
    public String sdkTag;

    /**
     * Copies each of the ten builder fields, so later scalar changes on the builder do not reach
     * this config. Edits to the shared arrays still do.
     */
    public AppConfig(ConfigBuilder builder) {
        this.appKey = builder.appKey;
        this.channel = builder.channel;
        this.packageNames = builder.packageNames;
        this.hosts = builder.hosts;
        this.region = builder.region;
        this.versionName = builder.versionName;
        this.buildId = builder.buildId;
        this.deviceModel = builder.deviceModel;
        this.osVersion = builder.osVersion;
        this.sdkTag = builder.sdkTag;
    }

    /**
     * Delegates entirely to AppConfigFactory, and what each type number yields is decided there.
     */
    public static AppConfig fromType(int type) {
        return AppConfigFactory.create(type);
    }

    /**
     * Fields left unset stay null in the built config.
     */
    public static class ConfigBuilder {
        public String appKey;
        public String channel;
        public String[] packageNames;
        public String[] hosts;
        public String region;
        public String versionName;
        public String buildId;
        /**
         * No setter exists for this field, so it reaches the config only if the public field is
         * assigned directly. Otherwise it stays null.
         */
        public String deviceModel;
        public String osVersion;
        public String sdkTag;

        public ConfigBuilder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public ConfigBuilder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public ConfigBuilder setRegion(String region) {
            this.region = region;
            return this;
        }

        /**
         * May be called repeatedly, and each call makes a new AppConfig from the builder's current
         * values. All those configs share the same array objects.
         */
        public AppConfig build() {
            return new AppConfig(this);
        }

        /**
         * Stores the caller's array itself without copying, so later edits to that array show in
         * every config built from this builder.
         */
        public ConfigBuilder setPackageNames(String[] packageNames) {
            this.packageNames = packageNames;
            return this;
        }

        public ConfigBuilder setHosts(String[] hosts) {
            this.hosts = hosts;
            return this;
        }

        public ConfigBuilder setBuildId(String buildId) {
            this.buildId = buildId;
            return this;
        }

        public ConfigBuilder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public ConfigBuilder setOsVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public ConfigBuilder setSdkTag(String sdkTag) {
            this.sdkTag = sdkTag;
            return this;
        }
    }

    public String getSdkTag() {
        return this.sdkTag;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public String getChannel() {
        return this.channel;
    }

    /**
     * Returns the stored array rather than a copy, so a caller that writes into it changes this
     * config.
     */
    public String[] getHosts() {
        return this.hosts;
    }

    public String getBuildId() {
        return this.buildId;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getRegion() {
        return this.region;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public String[] getPackageNames() {
        return this.packageNames;
    }
}
