/*
 * Builds the tabbed order list from four order-sort fragments (plane, hotel, railway, car), paired
 * by position with four hard-coded tab titles. getTabFragments and getTabTitles must list their
 * entries in the same order, because position is the only link between a page and its title.
 * initIntent stores the requested starting index. initData then selects that tab and page.
 */
package com.jallaza.travel.geelytravel.ui.order

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.function.BaseTabFragment
import com.jallaza.travel.geelytravel.ui.order.sort.CarOrderSortFragment
import com.jallaza.travel.geelytravel.ui.order.sort.HotelOrderSortFragment
import com.jallaza.travel.geelytravel.ui.order.sort.PlaneOrderSortFragment
import com.jallaza.travel.geelytravel.ui.order.sort.RailwayOrderSortFragment
import com.jallaza.travel.geelytravel.widget.ScrollViewPager
import com.google.android.material.tabs.TabLayout

import java.util.ArrayList

class MyOrderFragment : BaseTabFragment() {

    companion object {
        fun newInstance(): MyOrderFragment {
            val fragment = MyOrderFragment()
            val bundle = Bundle()

            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Index of the tab to open on. It stays 0 (the plane tab) unless initIntent reads another
     * value.
     */
    private var defaultIndex: Int = 0
    /**
     * Created anew by getTabFragments. The init helpers add to it, so they work only after that
     * assignment.
     */
    private lateinit var fragmentList: ArrayList<Fragment>

    private fun initCarSortFragment() {
        val carSortFragment = CarOrderSortFragment.newInstance()
        fragmentList.add(carSortFragment)
    }

    private fun initHotelSortFragment() {
        val hotelSortFragment = HotelOrderSortFragment.newInstance()
        fragmentList.add(hotelSortFragment)
    }

    private fun initPlaneSortFragment() {
        val planeSortFragment = PlaneOrderSortFragment.newInstance()
        fragmentList.add(planeSortFragment)
    }

    private fun initRailwaySortFragment() {
        val railwaySortFragment = RailwayOrderSortFragment.newInstance()
        fragmentList.add(railwaySortFragment)
    }

    /**
     * Sets the tab and the pager to the same index so they agree. If defaultIndex has no tab (for
     * example 4 or -1), getTabAt returns null and ?. skips the selection.
     */
    override fun initData() {
        super.initData()

        requireView().apply {
            findViewById<TabLayout>(R.id.common_tab_layout).getTabAt(defaultIndex)?.select()
            findViewById<ScrollViewPager>(R.id.common_fragment_vp).currentItem = defaultIndex
        }
    }

    /**
     * Each call builds a fresh list. The add order fixes positions 0 to 3: plane, hotel, railway,
     * car. For example, an extra of 2 opens the railway page.
     */
    override fun getTabFragments(): MutableList<Fragment> {
        fragmentList = ArrayList()
        initPlaneSortFragment()
        initHotelSortFragment()
        initRailwaySortFragment()
        initCarSortFragment()
        return fragmentList
    }

    /**
     * Titles are added in the same positional order as the fragments in getTabFragments.
     */
    override fun getTabTitles(): List<String> {
        val titleList = mutableListOf<String>()

        with(titleList) {
            add("机票")
            add("酒店")
            add("火车票")
            add("用车")
        }
        return titleList
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // Falls back to 0, the first tab, when the extra is absent.
        defaultIndex = intent.getIntExtra("key_order_detail_index", 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
