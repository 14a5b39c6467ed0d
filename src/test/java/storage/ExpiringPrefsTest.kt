/*
 * Checks ExpiringPrefs, which stores strings and CacheEntry objects in the SharedPreferences file
 * exp with a time to live in milliseconds: -1 never expires, while 0 or another negative value is
 * already expired. Reading an expired or unstamped entry returns null and deletes the key; file
 * reads the same preferences file raw to check that.
 */
package storage

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpiringPrefsTest {
    /**
     * All parameters have defaults, so Kotlin also gives Item a no-argument constructor.
     */
    class Item(val name: String = "", val count: Int = 0) : CacheEntry()

    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = ExpiringPrefs(app, "exp")
    private val file = app.getSharedPreferences("exp", Context.MODE_PRIVATE)

    @Test fun storesStringsAndEntriesUntilTheyExpire() {
        prefs.putString("never", "a", -1)
        /**
         * 3 600 000 ms is one hour, still fresh when read straight away.
         */
        prefs.putString("hour", "b", 3_600_000)
        prefs.putObject("item", Item("x", 3), -1)
        assertEquals("a", prefs.getString("never"))
        assertEquals("b", prefs.getString("hour"))
        val item = prefs.getObject("item", Item::class.java)!!
        assertEquals("x" to 3, item.name to item.count)
    }

    @Test fun zeroOrPastTtlExpiresAndIsRemovedOnRead() {
        prefs.putString("zero", "a", 0)
        prefs.putString("past", "b", -5000)
        prefs.putObject("old", Item("y", 1), 0)
        // JSON holding data but no expiry stamp is treated as expired.
        file.edit().putString("bare", "{\"data\":\"c\"}").apply()
        for (key in listOf("zero", "past", "bare")) {
            assertNull(prefs.getString(key))
            assertFalse(file.contains(key))
        }
        assertNull(prefs.getObject("old", Item::class.java))
        assertFalse(file.contains("old"))
        // A key never written gives null.
        assertNull(prefs.getString("missing"))
    }
}
