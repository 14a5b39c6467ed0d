/*
 * Checks that SpUtils caches one instance per file name, and that null and blank names share the
 * instance backed by the spUtils preferences file.
 */
package app.util

import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpUtilsTest {
    @After fun tearDown() = SpUtils.instances.clear()

    @Test fun blankNamesShareTheSpUtilsFile() {
        // Clearing first drops any instances cached by earlier tests in the same JVM, because
        // tearDown only runs afterwards.
        SpUtils.instances.clear()
        val blank = SpUtils.getInstance(null, Context.MODE_PRIVATE)
        assertSame(blank, SpUtils.getInstance(" \t", Context.MODE_PRIVATE))
        assertSame(blank, SpUtils.getDefault())
        blank.putStringWithCommit("k", "v", true)
        // Reading the raw preferences file named spUtils shows where the blank-named instance
        // writes its values.
        val file = RuntimeEnvironment.getApplication().getSharedPreferences("spUtils", Context.MODE_PRIVATE)
        assertEquals("v", file.getString("k", null))
        assertNotSame(blank, SpUtils.getInstance("other", Context.MODE_PRIVATE))
    }
}
