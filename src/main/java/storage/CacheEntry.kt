package storage

import com.google.gson.Gson
import org.json.JSONObject

/**
 * Base of the objects ExpiringPrefs stores: a subclass's fields become the keys of its JSON form.
 */
abstract class CacheEntry {
    /**
     * Goes through a Gson string, so only what Gson serialises reaches the JSON.
     */
    fun toJson(): JSONObject = JSONObject(GSON.toJson(this))

    companion object {
        // One shared instance; Gson is thread-safe.
        private val GSON = Gson()

        /** Keys the class has no field for (such as expire_ts) are skipped. */
        fun <T : CacheEntry?> fromJson(obj: JSONObject, clazz: Class<T>): T? = GSON.fromJson(obj.toString(), clazz)
    }
}
