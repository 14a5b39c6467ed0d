/*
 * Stand-in for the ad SDK's init settings (an ad service is not rebuilt here): a plain holder with
 * the builder calls the app makes. Not the vendor's code.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Keeps only the app id and name given to the builder; every other setter ignores its argument
 * here, whereas the ad SDK's builder records those settings in the config.
 */
public class TTAdConfig {
    public final String appId;
    public final String appName;

    TTAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
    }

    public static class Builder {
        private String appId;
        private String appName;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder allowShowPageWhenScreenLock(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
