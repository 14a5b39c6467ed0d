/*
 * Caches one SharedPreferences wrapper per file name and offers boolean and string reads and
 * writes with defaults. getInstance maps a null or whitespace-only name to "spUtils" and creates
 * each wrapper once. As a result, the mode passed on the first call for a name is the one used.
 * Writes use asynchronous apply by default; the WithCommit variants can commit synchronously
 * instead.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.ellatia.svideo.utils.Utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Silences the lint warning about commit, which the write methods call when immediate is true.
 */
@SuppressLint("ApplySharedPref")
public final class SpUtils {

    /**
     * Keyed by preferences name; nothing here removes entries, so each wrapper stays for the life
     * of the process.
     */
    public static final Map<String, SpUtils> instances = new ConcurrentHashMap<>();

    public final SharedPreferences prefs;

    public SpUtils(String spPreferenceName, int mode) {
        prefs = Utils.getApp().getSharedPreferences(spPreferenceName, mode);
    }

    public static SpUtils getDefault() {
        // The empty name counts as blank, so this returns the "spUtils" file.
        return getInstance("", Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(String spPreferenceName, int mode) {
        if (isBlank(spPreferenceName)) {
            spPreferenceName = "spUtils";
        }
        // Double-checked lookup: the unlocked read serves the common case, and the second read
        // under the lock stops two threads from each creating a wrapper for the same name.
        SpUtils spUtils = instances.get(spPreferenceName);
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                spUtils = instances.get(spPreferenceName);
                if (spUtils == null) {
                    spUtils = new SpUtils(spPreferenceName, mode);
                    instances.put(spPreferenceName, spUtils);
                }
            }
        }

        return spUtils;
    }

    public boolean getBoolean(@NonNull String name) {
        return getBooleanWithDefault(name, false);
    }

    public boolean getBooleanWithDefault(@NonNull String name, boolean def) {
        return prefs.getBoolean(name, def);
    }

    public String getString(@NonNull String name) {
        return getStringWithDefault(name, "");
    }

    public String getStringWithDefault(@NonNull String name, String def) {
        return prefs.getString(name, def);
    }

    public void putString(@NonNull String name, String value) {
        putStringWithCommit(name, value, false);
    }

    public void putStringWithCommit(@NonNull String name, String value, boolean immediate) {

        if (immediate) {
            // commit writes to disk before it returns and blocks the caller; apply updates memory
            // at once and writes in the background.
            prefs.edit().putString(name, value).commit();
        } else {
            prefs.edit().putString(name, value).apply();
        }
    }

    public void putBoolean(@NonNull String name, boolean value) {
        putBooleanWithCommit(name, value, false);
    }

    public void putBooleanWithCommit(@NonNull String name, boolean value, boolean immediate) {
        if (immediate) {
            prefs.edit().putBoolean(name, value).commit();
        } else {
            prefs.edit().putBoolean(name, value).apply();
        }
    }

    public static boolean isBlank(String text) {
        if (text == null) {
            return true;
        }

        // Any non-whitespace character makes the text non-blank; an empty string has no characters
        // and so counts as blank.
        for (int i = 0; i < text.length(); ++i) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }

        return true;
    }

}
