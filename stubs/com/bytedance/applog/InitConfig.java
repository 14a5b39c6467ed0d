// Stand-in for the tracking SDK (com.bytedance.applog): a plain replacement so the app's code runs; not the vendor's code.
package com.bytedance.applog;

import app.track.api.AppConfig;

/** Init settings as the app sets them before AppLog.init. */
public class InitConfig {
    private final String aid;
    private final String channel;
    private AppConfig uriConfig;
    private ILogger logger;
    private boolean abEnable;
    private boolean autoStart;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public void setUriConfig(AppConfig uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setAbEnable(boolean abEnable) {
        this.abEnable = abEnable;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public String getAid() {
        return aid;
    }

    public String getChannel() {
        return channel;
    }

    public AppConfig getUriConfig() {
        return uriConfig;
    }

    public ILogger getLogger() {
        return logger;
    }

    public boolean isAbEnable() {
        return abEnable;
    }

    public boolean isAutoStart() {
        return autoStart;
    }
}
