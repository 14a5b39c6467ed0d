/*
 * Checks that ServiceRegistry.getInstance hands out one shared registry and that getService looks
 * in primaryServices before fallbackServices, falling back only when the primary map has no key
 * for the type.
 */
package app.service.registry

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ServiceRegistryTest {
    /**
     * Clearing the static instance after each test means the next getInstance builds a new
     * registry, so maps filled here do not carry into other tests.
     */
    @After fun reset() { ServiceRegistry.instance = null }

    @Test fun primaryFirstThenFallback() {
        val registry = ServiceRegistry.getInstance()
        assertSame(registry, ServiceRegistry.getInstance())
        registry.fallbackServices[String::class.java] = "fallback"
        registry.fallbackServices[Int::class.java] = 1
        registry.primaryServices[String::class.java] = "primary"
        // Long is present in primaryServices with a null value, and the test expects that null to
        // win over the fallback's 2L.
        registry.primaryServices[Long::class.java] = null
        registry.fallbackServices[Long::class.java] = 2L
        assertEquals("primary", registry.getService(String::class.java))
        assertEquals(1, registry.getService(Int::class.java))
        assertNull(registry.getService(Long::class.java))
        assertNull(registry.getService(Double::class.java))
    }
}
