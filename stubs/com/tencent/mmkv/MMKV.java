/*
 * Stand-in for Tencent's MMKV key-value store (com.tencent:mmkv), whose native library is built for
 * Android devices only and cannot load on the JVM. A small working replacement with the members the
 * app calls, persisting through SharedPreferences. Not the vendor's code.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context sContext;
    private static MMKV sDefault;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Returns the folder the store lives in, as the real call does. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        sDefault = null;
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /** Null before initialize, as the real store gives no instance then. */
    public static MMKV defaultMMKV() {
        if (sDefault == null && sContext != null) {
            sDefault = new MMKV(sContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return sDefault;
    }

    /**
     * Gives commit's result; the real MMKV returns itself as the editor.
     */
    public boolean putString(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
