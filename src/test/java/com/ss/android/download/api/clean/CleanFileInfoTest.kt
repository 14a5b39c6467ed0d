/*
 * Pins CleanFileInfo's parcel layout of two strings, an int and a string, which CREATOR reads and
 * writeToParcel writes in that same order. copyOf builds an object from hand-written parcel data,
 * and fields reads an object's parcel back as a list, so a mismatch in order fails the round trip.
 */
package com.ss.android.download.api.clean

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CleanFileInfoTest {
    private fun copyOf(write: (Parcel) -> Unit): CleanFileInfo {
        val p = Parcel.obtain()
        write(p)
        // Rewinding to 0 makes CREATOR read from the first value written.
        p.setDataPosition(0)
        return CleanFileInfo.CREATOR.createFromParcel(p)
    }

    private fun fields(info: CleanFileInfo): List<Any?> {
        val p = Parcel.obtain()
        info.writeToParcel(p, 0)
        p.setDataPosition(0)
        return listOf(p.readString(), p.readString(), p.readInt(), p.readString())
    }

    @Test fun parcelRoundTripKeepsFieldsInOrder() {
        val copy = copyOf { it.writeString("/a.apk"); it.writeString("A"); it.writeInt(1); it.writeString("apk") }
        assertEquals(listOf("/a.apk", "A", 1, "apk"), fields(copy))
        assertEquals("apk", copy.type)
        // A default CleanFileInfo round-trips with type clean_file.
        assertEquals("clean_file", copyOf { CleanFileInfo().writeToParcel(it, 0) }.type)
        // only 1 reads as selected
        assertEquals(0, fields(copyOf { it.writeString(null); it.writeString(null); it.writeInt(2); it.writeString(null) })[2])
    }
}
