/*
 * Hosts two air ticket policy pages, domestic and international, in a ViewPager2 with swiping
 * turned off, and uses a RecyclerView of titles as the tabs. Titles and fragments are parallel
 * lists, so tapping a title selects the page at the same index. Both lists must therefore keep the
 * same length and order.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jallaza.travel.geelytravel.base.BaseVBFragment
import com.jallaza.travel.geelytravel.databinding.FragmentAirTicketRegulationContainerLayoutBinding
import com.jallaza.travel.geelytravel.ui.order.sort.adapter.AirTicketTypeAdapter

class AirTicketRegulationContainerFragment :
    BaseVBFragment<FragmentAirTicketRegulationContainerLayoutBinding>() {

    /**
     * These are initialized when the fragment is constructed, so the adapter and the page
     * fragments persist when the view is destroyed and recreated.
     */
    private val typeAdapter = AirTicketTypeAdapter()
    private val titles = listOf<String>("国内机票","国际机票")
    private val fragments = listOf<Fragment>(
        AirTicketRegulationFragment(),
        AirTicketInternationalRegulationFragment()
    )
    override fun initView() {
        viewBinding.recyclerView.adapter = typeAdapter
        typeAdapter.setNewData(titles)
        // With swiping off, the page changes only through title taps handled in initListener.
        viewBinding.viewpager.isUserInputEnabled = false
        viewBinding.viewpager.adapter = ViewPageAdapter(this, fragments)
    }

    override fun initListener() {
        // Passing false to setCurrentItem jumps straight to the page without scrolling through the
        // pages in between.
        typeAdapter.registerItemClickListener { _, position ->
            viewBinding.viewpager.setCurrentItem(position,false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns the prebuilt instances by position instead of creating new ones; getItemCount
     * follows the list size, so with two fragments only positions 0 and 1 are valid.
     */
    class ViewPageAdapter(fragment: Fragment,fragmentList: List<Fragment>) : FragmentStateAdapter(fragment) {

        private val fragmentList: List<Fragment> = fragmentList

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getItemCount() =  fragmentList.size
    }
}
