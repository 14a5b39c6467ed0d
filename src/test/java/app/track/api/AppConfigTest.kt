/*
 * Checks that ConfigBuilder passes every value it was given into the built AppConfig, leaves unset
 * fields null, and that fromType chooses the region.
 */
package app.track.api

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class AppConfigTest {
    @Test fun builderCopiesFieldsAndFromTypePicksTheRegion() {
        val hosts = arrayOf("a.example")
        val builder = AppConfig.ConfigBuilder().setAppKey("k").setChannel("c").setHosts(hosts)
            .setVersionName("1.0").setBuildId("b").setOsVersion("15").setSdkTag("t").setPackageNames(arrayOf("p"))
        val config = builder.build()
        assertEquals(listOf("k", "c", "1.0", "b", "15", "t"),
            listOf(config.appKey, config.channel, config.versionName, config.buildId, config.osVersion, config.sdkTag))
        assertNull(config.deviceModel)
        // The caller's array is changed after build and is still the same reference, so the config
        // holds the array given to setHosts rather than a copy.
        hosts[0] = "b.example"
        assertSame(hosts, config.hosts)
        assertArrayEquals(arrayOf("p"), config.packageNames)
        // Types 0, 1 and 2 map to cn, sg and va, and the unlisted type 9 also gives cn.
        assertEquals(listOf("cn", "sg", "va", "cn"), listOf(0, 1, 2, 9).map { AppConfig.fromType(it).region })
    }
}
