/*
 * Hosts the two home pages in a ViewPager2 with a title indicator. One instance of each page
 * fragment is held, so listeners and refresh calls reach the pages actually shown. The indicator
 * and pager drive each other: a title tap sets the pager item, and each page change updates the
 * indicator and starts or stops the flash-sale page. MainActivity receives trip clicks and trip
 * selections from the first page, and calls refreshData to reload whichever page is current.
 */
package com.jallaza.travel.geelytravel.ui.main.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jallaza.travel.geelytravel.base.BaseVBFragment
import com.jallaza.travel.geelytravel.databinding.MainFragmentNewBinding
import com.jallaza.travel.geelytravel.ui.main.MainActivity

/**
 * 首页：商旅出行（BusinessTravelFragment）与限时秒杀（SeckillinglFragment）两页
 */
class HomeFragment : BaseVBFragment<MainFragmentNewBinding>() {

    companion object {
        fun newInstance(): HomeFragment {
            val fragment = HomeFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * The page count comes from this array. Its order must match createFragment: index 0 is
     * business travel, 1 is flash sale.
     */
    private val titles = arrayOf("商旅出行", "限时秒杀")
    private lateinit var businessTravelFragment: BusinessTravelFragment
    private lateinit var seckillinglFragment: SeckillinglFragment

    override fun initView() {
        // Reuse the page fragments the pager restored ("f" + item id) so listeners reach the shown instances.
        businessTravelFragment = childFragmentManager.findFragmentByTag("f0") as? BusinessTravelFragment
            ?: BusinessTravelFragment.createInstance()
        seckillinglFragment = childFragmentManager.findFragmentByTag("f1") as? SeckillinglFragment
            ?: SeckillinglFragment.newInstance()
        // Set on the held instance on every initView, so a restored page fragment gets listeners
        // pointing at the current activity.
        businessTravelFragment.setOnTripClickListener(object : BusinessTravelFragment.ITripClickListener {
            override fun onTripClick() {
                (activity as? MainActivity)?.onTripClick()
            }
        })
        businessTravelFragment.setOnTripSelectedListener(object : BusinessTravelFragment.ITripSelectedListener {
            override fun onTripSelected(month: Int, day: Int) {
                (activity as? MainActivity)?.onTripSelected(month, day)
            }
        })
        viewBinding.pagerMain.adapter = HomePagerAdapter(this)
        viewBinding.indicator.setTitles(titles) { viewBinding.pagerMain.currentItem = it }
        viewBinding.pagerMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewBinding.indicator.onPageSelected(position)
                // The flash-sale countdown only runs while its page is shown.
                if (position == 1) seckillinglFragment.onShow() else seckillinglFragment.onHide()
            }
        })
    }

    /**
     * Called by MainActivity each time the home tab is tapped: the shown page reloads what can change.
     */
    fun refreshData() {
        // Returns when the fragment is detached or has no view, since the pager is read through
        // viewBinding.
        if (!isAdded || view == null) return
        if (viewBinding.pagerMain.currentItem == 0) {
            // isAdded covers the case where the pager has not yet attached the first page.
            if (businessTravelFragment.isAdded) businessTravelFragment.refreshRange()
        } else {
            // Calling onShow again on the shown flash-sale page restarts whatever onShow starts.
            seckillinglFragment.onShow()
        }
    }

    private inner class HomePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = titles.size

        /**
         * Returns the held instances rather than new ones, so the adapter and the listeners share
         * the same objects.
         */
        override fun createFragment(position: Int): Fragment =
            if (position == 0) businessTravelFragment else seckillinglFragment
    }
}
