/*
 * Hosts a two-page ViewPager2 with a custom tab bar and watches an SDK initialization flag.
 * onCreate calls observePangoInit, which builds the pager and tabs first and then observes
 * SharedBooleanLiveData. buildFragments fills fragments and tabs in step, and configureTab reads
 * tabs by pager position, so both lists must keep the same order.
 */
package com.ellatia.svideo

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ellatia.svideo.base.AppBaseActivity
import com.ellatia.svideo.base.SharedBooleanLiveData
import com.ellatia.svideo.pangrowth.PangoInitManager
import com.ellatia.svideo.ui.mine.MineFragment
import com.ellatia.svideo.ui.ellatia.EllatiaFragment
import com.ellatia.svideo.widget.CTabview
import databinding.ActivityMainBinding
import minetab.MineTabModule
import playlettab.EllatiaTabModule
import app.util.DebugLogger

class MainActivity : AppBaseActivity() {

    private lateinit var binding: ActivityMainBinding
    private val tabs = mutableListOf<CTabview.TabInfo>()
    private var fragments: List<Fragment> = mutableListOf()
    private lateinit var tabLayoutMediator: TabLayoutMediator
    private var initialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observePangoInit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clears the bundle after the superclass has written to it, so nothing it saved comes back
        // in a recreated activity.
        outState.clear()
    }

    /**
     * Each tab module's init runs before its fragment is created; a new tab needs its fragment and
     * TabInfo added at the same index.
     */
    fun buildFragments(): List<Fragment> {
        val list = mutableListOf<Fragment>()
        EllatiaTabModule.init()
        list.add(EllatiaFragment.createInstance())
        tabs.add(CTabview.TabInfo("短剧", R.drawable.ic_ellatia_checked, R.drawable.ic_ellatia))
        MineTabModule.init()
        list.add(MineFragment.newInstance())
        tabs.add(CTabview.TabInfo("我的", R.drawable.ic_mine_checked, R.drawable.ic_mine))
        return list
    }

    fun getFragments(): List<Fragment> = fragments

    fun setupViewPager() {
        if (initialized) {
            return
        }

        fragments = buildFragments()
        val viewPager = binding.viewPager
        // Swiping is off, so pages change only through the tabs; -1 is ViewPager2's default
        // offscreen limit.
        viewPager.isUserInputEnabled = false
        viewPager.offscreenPageLimit = -1
        viewPager.adapter = object : FragmentStateAdapter(this) {
            // Returns the prebuilt instances from the list rather than creating new fragments.
            override fun createFragment(pos: Int) = getFragments()[pos]
            override fun getItemCount() = getFragments().size
        }

        val tabLayout = binding.tabLayout
        tabLayout.addOnTabSelectedListener(TabSelectionListener())
        // The false arguments turn off tab refresh on adapter changes and smooth scrolling on tab
        // clicks.
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager, false, false) { tab, pos -> configureTab(tab, pos) }
        tabLayoutMediator.attach()
    }

    fun observePangoInit() {
        setupViewPager()

        val pangoInitLD = SharedBooleanLiveData.getInstance()
        // A false value triggers another initIfAllowed call with the application.
        pangoInitLD.observe(this) {
            if (it) {
                DebugLogger.error("LogUtils", "pango sdk初始化成功")
            } else {
                DebugLogger.error("LogUtils", "pango sdk初始化失败")
                PangoInitManager.getInstance().initIfAllowed(this.application)
            }
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val tabView = CTabview(this)
        tabView.setContent(tabs[position])
        tab.customView = tabView
    }

    /**
     * Switches each CTabview's checked look as selection moves; reselecting keeps it checked.
     */
    class TabSelectionListener: TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tab?.customView as? CTabview)?.applySelection(true)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            (tab?.customView as? CTabview)?.applySelection(true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.customView as? CTabview)?.applySelection(false)
        }
    }

}
