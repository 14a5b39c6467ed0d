// Stand-in for the monitoring SDK's report uploader: a plain replacement so the app's code runs;
// not the vendor's code. It sends nothing; it keeps the last upload so callers can see what went.
package dispatch;

import java.util.Map;

import config.ReportConfig;

public final class ReportUploader {
    private static final ReportUploader instance = new ReportUploader();

    private volatile Map<String, Object> lastHeader;
    private volatile ReportConfig lastConfig;
    private volatile int uploadCount;

    private ReportUploader() {
    }

    public static ReportUploader getInstance() {
        return instance;
    }

    public synchronized void upload(Map<String, Object> header, ReportConfig config) {
        lastHeader = header;
        lastConfig = config;
        uploadCount++;
    }

    public Map<String, Object> getLastHeader() {
        return lastHeader;
    }

    public ReportConfig getLastConfig() {
        return lastConfig;
    }

    public int getUploadCount() {
        return uploadCount;
    }
}
