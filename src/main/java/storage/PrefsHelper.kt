package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * Thin access to SharedPreferences that tolerates a missing context.
 */
object PrefsHelper {
    /**
     * The named preferences file; null when no context is given.
     */
    @JvmStatic
    fun getSharedPreferences(context: Context?, name: String, mode: Int): SharedPreferences? {
        // The mode is passed through as given.
        return context?.getSharedPreferences(name, mode)
    }
}
