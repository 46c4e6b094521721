/*
 * Builds a two-tab approval detail page: the first tab holds ApproveInfoFragment and the second
 * holds ApproveFlowFragment, and the tab titles are given in the same order. After the base setup
 * runs, it listens on the shared tab layout. When the flow tab is chosen, it sends an analytics
 * event picked from the approval type stored in ApproveSetting.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApproveSetting
import com.jallaza.travel.geelytravel.function.BaseTabFragment
import com.google.android.material.tabs.TabLayout
import com.umeng.analytics.MobclickAgent

class ApproveDetailFragment : BaseTabFragment() {

    companion object {
        fun newInstance(): ApproveDetailFragment{
            val fragment = ApproveDetailFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTabFragments(): MutableList<Fragment> {
        // The order here must match getTabTitles and the position check in initView, which treats
        // index 1 as the flow tab.
        return mutableListOf(ApproveInfoFragment.newInstance(), ApproveFlowFragment.newInstance())
    }

    override fun getTabTitles(): List<String> {
        return listOf(getString(R.string.detail), getString(R.string.approve_flow))
    }

    override fun initView() {
        super.initView()
        // view!! throws if the fragment's view does not exist yet; the listener is added only
        // after super.initView has run.
        view!!.findViewById<TabLayout>(R.id.common_tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Report analytics only when the approval flow tab is selected
                if (tab?.position == 1) {
                    // Any other approveType value, null included, sends no event.
                    when (ApproveSetting.approveType) {
                        "key_approve_wait" -> MobclickAgent.onEvent(activity, "PendingDetailFlow")
                        "key_approve_ALREADY" -> MobclickAgent.onEvent(activity, "CompletedDetailFlow")
                    }
                }
            }
        })
    }
}
