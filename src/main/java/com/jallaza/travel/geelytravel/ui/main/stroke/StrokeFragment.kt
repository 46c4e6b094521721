/*
 * Shows either a calendar or a list of strokes in one child container and switches between them
 * with a toolbar icon, while the history icon opens a separate activity. Each child is created on
 * its first show and afterwards only hidden and shown again, so it keeps its state. newInstance
 * stores the picked month and day in the arguments, initView reads them, and lazyLoad shows the
 * calendar with them. The switch handler restyles the background before flipping isCalendar, so
 * changeBackGround gets the state from before the switch.
 */
package com.jallaza.travel.geelytravel.ui.main.stroke

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import org.jetbrains.anko.startActivity

class StrokeFragment : BaseFragment() {

    private var listFragment: StrokeListFragment? = null
    private var calenderFragment: StrokeCalenderFragment? = null
    private var historyFragment: StrokeHistoryFragment? = null

    private var selectedDay = 0
    private var selectedMonth = 0

    companion object {
        fun newInstance(selectedMonth: Int, selectedDay: Int) = StrokeFragment().apply {
            arguments = Bundle().apply {
                putInt("selectedDay", selectedDay)
                putInt("selectedMonth", selectedMonth)
            }
        }
    }

    /**
     * True while the calendar is the visible child, which matches lazyLoad showing index 0 first.
     */
    private var isCalendar = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_stroke
    }

    /**
     * A true argument means the list is about to appear, so bg_stroke is hidden and the toolbar
     * turns grey. A false argument means the calendar returns, so bg_stroke is shown and the
     * toolbar turns white.
     */
    private fun changeBackGround(isCalendar: Boolean) {
        if (isCalendar) {
            requireView().findViewById<View>(R.id.bg_stroke).visibility = View.GONE
            requireView().findViewById<AppBarLayout>(R.id.toolbar_stroke).setBackgroundColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.background_color_grey
                )
            )
        } else {
            requireView().findViewById<View>(R.id.bg_stroke).visibility = View.VISIBLE
            requireView().findViewById<AppBarLayout>(R.id.toolbar_stroke).setBackgroundColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.background_color_white
                )
            )
        }
    }

    // 初始化界面
    override fun initView() {
        // With no arguments, or a missing key, both values fall back to 0.
        selectedDay = arguments?.getInt("selectedDay") ?: 0
        selectedMonth = arguments?.getInt("selectedMonth") ?: 0
        requireView().findViewById<ImageView>(R.id.iv_switch_list_type).setOnClickListener {
            if (isCalendar) {
                showFragment(1)
                requireView().findViewById<ImageView>(R.id.iv_switch_list_type)
                    .setImageResource(R.drawable.ic_calendar)
            } else {
                showFragment(0)
                requireView().findViewById<ImageView>(R.id.iv_switch_list_type)
                    .setImageResource(R.drawable.ic_list_type)
            }
            // This receives the old value, for example true when leaving the calendar for the
            // list, and only then is the flag flipped.
            changeBackGround(isCalendar)
            isCalendar = !isCalendar
        }
        requireView().findViewById<ImageView>(R.id.iv_history).setOnClickListener {
            activity!!.startActivity<StrokeHistoryActivity>()
        }
    }

    override fun lazyLoad() {
        showFragment(0)
    }

    fun refresh(month: Int, day: Int) {
        // This only reaches the calendar, and does nothing before the calendar has been created.
        // The calendar goes to the month and day picked on home (day 0: none picked).
        calenderFragment?.let { it.selectedMonth = month; it.selectedDay = day; it.initData() }
    }

    /**
     * All work goes into one transaction: it hides every child, shows or adds the target, then
     * shows the target again and commits. commitAllowingStateLoss keeps a commit made after the
     * state has been saved from throwing.
     */
    private fun showFragment(index: Int) {
        val ft = childFragmentManager.beginTransaction()
        hideAllFragment(ft)
        when (index) {
            0 -> {
                // The show happens inside the condition, because let returns the non-null
                // transaction. An existing calendar is therefore shown here and the branch body is
                // empty, while only a missing one is created with the stored month and day.
                if (calenderFragment != null && calenderFragment?.let {
                        ft.show(
                            it
                        )
                    } != null) {
                } else {
                    calenderFragment = StrokeCalenderFragment.newInstance(selectedMonth, selectedDay)
                    ft.add(R.id.fragment_container, calenderFragment!!, "calender")
                }
            }
            1 -> {
                if (listFragment != null) {
                    ft.show(listFragment!!)
                    // The list reloads each time it is shown again, but a newly added list is not
                    // refreshed here.
                    listFragment!!.onRefresh()
                } else {
                    listFragment = StrokeListFragment.newInstance()
                    ft.add(R.id.fragment_container, listFragment!!, "list")
                }
            }
            2 -> {
                if (historyFragment != null && historyFragment?.let {
                        ft.show(
                            it
                        )
                    } != null) {
                } else {
                    historyFragment = StrokeHistoryFragment.newInstance()
                    ft.add(R.id.fragment_container, historyFragment!!, "history")
                }
            }
        }

        // This shows the target a second time after an add or show. It is harmless, and it gives
        // every index one commit point.
        val fragment = when (index) {
            0 -> calenderFragment
            1 -> listFragment
            2 -> historyFragment
            else -> null
        }
        // If the index is outside 0 to 2, fragment is null and the transaction with its hides is
        // never committed.
        fragment?.let {
            ft.show(it).commitAllowingStateLoss()
        }
    }

    private fun hideAllFragment(ft: FragmentTransaction) {
        // This hides every child the manager holds, including any not referenced by the three
        // fields.
        val children = childFragmentManager.fragments
        if (children.size > 0) {
            for (fragment in children) {
                ft.hide(fragment)
            }
        }
    }
}
