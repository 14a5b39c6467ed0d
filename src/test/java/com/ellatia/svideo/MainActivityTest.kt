/*
 * Checks MainActivity's bottom tabs: their labels, icons and text colors, and that clicking a tab
 * moves the ViewPager2 and swaps the checked look to that tab.
 */
package com.ellatia.svideo

import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.ellatia.svideo.widget.CTabview
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun tabsChangePagesAndTheirLook() {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(a.mainLooper).idle()
        val tabs = a.requireViewById<TabLayout>(R.id.tab_bottom)
        val pager = a.requireViewById<ViewPager2>(R.id.vp_content)
        // tab(i) reaches the binding of the CTabview set as tab i's custom view, and icon returns
        // the drawable resource id that Robolectric recorded.
        fun tab(i: Int) = (tabs.getTabAt(i)!!.customView as CTabview).mBinding
        fun icon(v: ImageView) = shadowOf(v.drawable).createdFromResId
        // on is the text color of the selected tab and off is the color of the other tab.
        val on = a.getColor(R.color.vice_color_white)
        val off = a.getColor(R.color.vice_color)

        assertEquals(listOf("短剧", "我的"), (0..1).map { tab(it).tvTabName.text.toString() })
        assertEquals(listOf(R.drawable.ic_ellatia_checked, R.drawable.ic_mine), (0..1).map { icon(tab(it).ivTabIcon) })
        assertEquals(listOf(on, off), (0..1).map { tab(it).tvTabName.currentTextColor })
        // Swiping is off, so pages change only through the tabs.
        assertFalse(pager.isUserInputEnabled)

        // Clicking tab 1 must move the pager to page 1 and swap both the checked icons and the
        // colors.
        tabs.getTabAt(1)!!.view.performClick()
        shadowOf(a.mainLooper).idle()
        assertEquals(1, pager.currentItem)
        assertEquals(listOf(R.drawable.ic_ellatia, R.drawable.ic_mine_checked), (0..1).map { icon(tab(it).ivTabIcon) })
        assertEquals(listOf(off, on), (0..1).map { tab(it).tvTabName.currentTextColor })
    }
}
