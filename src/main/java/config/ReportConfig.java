package config;

/**
 * The report settings in force; the uploader receives it with each upload.
 */
public final class ReportConfig {
    /**
     * One instance for the process; getCurrent always returns it.
     */
    private static final ReportConfig current = new ReportConfig();

    private ReportConfig() {
    }

    public static ReportConfig getCurrent() {
        return current;
    }
}
