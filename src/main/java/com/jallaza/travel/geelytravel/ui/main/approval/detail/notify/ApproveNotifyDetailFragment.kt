/*
 * Shows a notification's approval details as a tab page whose layout depends on the
 * "type_notification" intent extra. When the extra is "1", it builds an info tab plus an
 * approval-flow tab and makes the tab bar and divider visible. When it is "2", it shows only the
 * info page and hides both. initIntent must set type before the tab builders or initView read it,
 * since it is lateinit.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.notify

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.function.BaseTabFragment
import com.jallaza.travel.geelytravel.ui.main.approval.detail.ApproveFlowFragment
import com.google.android.material.tabs.TabLayout
import com.umeng.analytics.MobclickAgent

class ApproveNotifyDetailFragment : BaseTabFragment() {

    private lateinit var type: String

    override fun getTabFragments(): MutableList<Fragment> {

        // Any type other than "1" gets the single info page.
        return if (type == "1")
            mutableListOf(
                NotifyApproveInfoFragment.newInstance(), ApproveFlowFragment.newInstance()
            )
        else mutableListOf(NotifyApproveInfoFragment.newInstance())
    }

    override fun getTabTitles(): List<String> {
        // Titles are paired with fragments by position, so this list's size and order must match
        // getTabFragments.
        return if (type == "1") listOf(getString(2131755286), getString(2131755285)) else listOf(getString(2131755286))
    }

    companion object {
        fun newInstance() = ApproveNotifyDetailFragment().apply { arguments = Bundle() }
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        type = intent.getStringExtra("type_notification")
    }

    override fun initView() {
        super.initView()
        MobclickAgent.onEvent(activity, "InformDetailPage");
        // For values other than "1" or "2", the tab bar and divider keep their layout defaults.
        when (type) {
            "1" -> {
                requireView().findViewById<TabLayout>(R.id.common_tab_layout).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.divider_line).visibility = View.VISIBLE
            }
            "2" -> {
                requireView().findViewById<TabLayout>(R.id.common_tab_layout).visibility = View.GONE
                requireView().findViewById<View>(R.id.divider_line).visibility = View.GONE
            }
        }
    }


}
