/*
 * Checks the pools of app.pool: a released object is handed back by the next acquire, a pool keeps
 * at most its maximum, and ReleaseGuard marks an object once it is released, even when the full
 * pool refuses it.
 */
package app.pool

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObjectPoolsTest {
    /**
     * The smallest Poolable: it only carries a guard for the pool to mark.
     */
    class Item : ObjectPools.Poolable {
        private val guard = ReleaseGuard.create()
        override fun getReleaseGuard() = guard
    }

    @Test fun poolReusesReleasedObjectsAndGuardsThem() {
        var made = 0
        val pool = ObjectPools.createSynchronizedPool(1) { made++; Item() }
        val a = pool.acquire()!!
        a.getReleaseGuard().throwIfReleased()
        assertTrue(pool.release(a))
        // While the item sits in the pool, its guard throws IllegalStateException on a check.
        assertTrue(runCatching { a.getReleaseGuard().throwIfReleased() }.exceptionOrNull() is IllegalStateException)
        assertSame(a, pool.acquire()!!)
        a.getReleaseGuard().throwIfReleased()
        val b = pool.acquire()!!
        assertNotSame(a, b)
        // The pool of one was empty while a was held, so the factory ran a second time and made is
        // 2.
        assertEquals(2, made)
        pool.release(a)
        // The pool already holds a, so b is refused with false, yet its guard still reads as
        // released.
        assertFalse(pool.release(b))
        assertTrue(runCatching { b.getReleaseGuard().throwIfReleased() }.isFailure)
    }

    @Test fun listPoolClearsOnReleaseAndKeepsAtMostMax() {
        val pool = ObjectPools.createListPool<String>(1)
        val list = pool.acquire()!!
        list.add("x")
        assertTrue(pool.release(list))
        // Release empties the list before keeping it.
        assertTrue(list.isEmpty())
        assertFalse(pool.release(mutableListOf("y")))
        assertSame(list, pool.acquire()!!)
        // The single pooled list has been taken, so this acquire builds a new one.
        assertNotSame(list, pool.acquire()!!)
    }
}
