/*
 * Shows three air order categories as a horizontal title list above a pager that cannot be swiped.
 * Tapping the title at position n shows page n without animation, and the pager adapter creates
 * each page as it is needed.
 */
package com.jallaza.travel.geelytravel.ui.order.sort

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.ui.order.sort.adapter.AirTicketTypeAdapter

/**
 * 机票订单：国内、国际、询价三类订单，各自带筛选栏与列表，点选类型切换
 */
class PlaneOrderSortFragment : BaseFragment() {

    companion object {
        fun newInstance(): PlaneOrderSortFragment {
            val fragment = PlaneOrderSortFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private val typeAdapter = AirTicketTypeAdapter()

    /**
     * Titles and fragments stay index-aligned: a clicked title selects the page at its position.
     */
    private val titles = listOf("国内机票", "国际机票", "询价单")

    override fun getLayoutId(): Int = R.layout.fragment_order_plane_sort

    override fun initView() {
        val typeList = requireView().findViewById<RecyclerView>(R.id.plane_type_list)
        val pager = requireView().findViewById<ViewPager2>(R.id.plane_order_pager)
        typeList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        typeList.adapter = typeAdapter
        // The titles' order must match the order of pages in createFragment.
        typeAdapter.setNewData(titles)
        // Pages change only through the type list, so the lists' own gestures keep working.
        pager.isUserInputEnabled = false
        pager.adapter = object : FragmentStateAdapter(this) {
            // Position 0 and position 1 give their own pages, and any other position gives the
            // inquiry page; the count comes from titles, so there are three pages.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> AirTicketOrderSortFragment()
                1 -> InternationalAirTicketOrderSortFragment()
                else -> InquiryAirTicketOrderSortFragment()
            }

            override fun getItemCount() = titles.size
        }
    }

    override fun initListener() {
        // Passing false to setCurrentItem jumps straight to the page with no smooth scroll.
        typeAdapter.registerItemClickListener { _, position ->
            requireView().findViewById<ViewPager2>(R.id.plane_order_pager).setCurrentItem(position, false)
        }
    }
}
