/*
 * Feeds a fixed set of fragments to a ViewPager and gives each page the title at the same index.
 * titleList must be at least as long as fragmentList, or getPageTitle throws.
 */
package com.jallaza.travel.geelytravel.ui.main.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 舱位列表
 */
class CabinAdapter(fragmentManager: FragmentManager, private val fragmentList: List<Fragment>, private val titleList: List<String>) : FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }
}
