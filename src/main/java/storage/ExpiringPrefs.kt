/*
 * A SharedPreferences cache that stores each value as JSON with an expire_ts deadline in
 * milliseconds. Puts work out that deadline from a TTL, where -1 means no expiry, and reads check
 * it and remove an expired entry only when it is read. If the preferences could not be obtained,
 * puts do nothing and reads return null.
 */
package storage

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

class ExpiringPrefs(applicationContext: Application, spName: String) {
    private val prefs: SharedPreferences? = PrefsHelper.getSharedPreferences(applicationContext, spName, Context.MODE_PRIVATE)

    fun getString(key: String): String? {
        try {
            val stored = prefs?.getString(key, null) ?: return null
            val obj = JSONObject(stored)
            // optLong gives 0 for a missing timestamp, so such an entry counts as expired and is
            // removed.
            val exp = obj.optLong("expire_ts")
            // -1 never expires; any other non-positive value counts as expired
            if (exp != -1L && (exp <= 0 || System.currentTimeMillis() >= exp)) {
                prefs?.edit()?.remove(key)?.apply()
                return null
            }
            // A null put leaves no data key, so it reads back as null.
            return if (obj.has("data")) obj.optString("data") else null
        } catch (e: Throwable) {
            // JSON that cannot be parsed returns null but stays stored.
            return null
        }
    }

    fun <T : CacheEntry?> getObject(key: String, clazz: Class<T>): T? {
        try {
            val stored = prefs?.getString(key, null) ?: return null
            val obj = JSONObject(stored)
            val exp = obj.optLong("expire_ts")
            if (exp != -1L && (exp <= 0 || System.currentTimeMillis() >= exp)) {
                prefs?.edit()?.remove(key)?.apply()
                return null
            }
            // The object's fields share one JSON object with expire_ts, as putObject writes them.
            return CacheEntry.fromJson(obj, clazz)
        } catch (e: Throwable) {
            return null
        }
    }

    fun putString(key: String, data: String?, ttlMs: Long) {
        val wrapper = JSONObject()
        wrapper.put("data", data)
        // For example, a ttlMs of 60000 at time 1,000,000 stores 1,060,000, and the value can be
        // read until then, while a ttlMs of 0 expires at once.
        wrapper.put(
            "expire_ts",
            if (ttlMs == -1L) -1L else System.currentTimeMillis() + ttlMs
        )
        prefs?.edit()?.putString(key, wrapper.toString())?.apply()
    }

    fun putObject(key: String, data: CacheEntry, ttlMs: Long) {
        val obj = data.toJson()
        obj.put(
            "expire_ts",
            if (ttlMs == -1L) -1L else System.currentTimeMillis() + ttlMs
        )
        prefs?.edit()?.putString(key, obj.toString())?.apply()
    }
}
