/*
 * Checks how CacheManager.formatSize turns a byte count into text, and that clearCache reports the
 * combined size of the internal and external cache directories, nested files included, and then
 * deletes them.
 */
package app.util

import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CacheManagerTest {
    /**
     * Units step by 1024, and every unit above Byte shows two decimals; for example, 1536 / 1024 =
     * 1.5 gives 1.50KB.
     */
    @Test fun formatSizeUnitsAndRounding() {
        val k = 1024L
        mapOf(
            0L to "0Byte", 1023L to "1023Byte", k to "1.00KB", 1536L to "1.50KB",
            1035L to "1.01KB", 1152L to "1.13KB", // 1.0107 rounds down, 1.125 half up
            k * k to "1.00MB", k * k * k * 3 / 2 to "1.50GB", k * k * k * k * 2 to "2.00TB"
        ).forEach { (size, text) -> assertEquals(text, CacheManager.formatSize(size)) }
    }

    @Test fun clearCacheReportsWhatWasThereThenDeletes() {
        val app = RuntimeEnvironment.getApplication()
        // The external cache file needs external storage to be reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val nested = File(app.cacheDir, "d/a").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1000)) }
        val external = File(app.externalCacheDir, "b").apply { writeBytes(ByteArray(536)) }
        // 1000 bytes in a subfolder of the internal cache plus 536 bytes in the external cache
        // make 1536 bytes, which is 1.50KB.
        assertEquals("1.50KB", CacheManager.clearCache())
        assertFalse(nested.exists() || external.exists())
        // A second call finds nothing left and reports 0Byte.
        assertEquals("0Byte", CacheManager.clearCache())
    }
}
