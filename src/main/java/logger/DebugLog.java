package logger;

import android.util.Log;

/**
 * Debug-level logging helpers.
 */
public final class DebugLog {

    private DebugLog() {
    }

    /**
     * Logs "key: value" under the tag.
     */
    public static void log(String tag, String key, Boolean value) {
        // A null value logs as "key: null".
        Log.d(tag, key + ": " + value);
    }
}
