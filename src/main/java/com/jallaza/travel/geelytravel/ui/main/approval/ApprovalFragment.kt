/*
 * Shows three child list fragments (pending, completed and notification) behind a three-tab
 * TabLayout, keeping one visible at a time in the container through hide/show transactions.
 * initView must build the child fragments first, then the tabs, then style the first tab, because
 * the styling reads tab 0. Selecting a tab recolours it and calls showFragment. That method
 * switches the visible child, sets the shared FilterTypeSetting.filterType flag and tells
 * MainActivity which filter panel to use. onFilter later reads that flag to decide which child
 * receives filter criteria.
 */
package com.jallaza.travel.geelytravel.ui.main.approval

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.FilterTypeSetting
import com.jallaza.travel.geelytravel.extend.addChildToFragmentNotState
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.main.approval.already.AlreadyApprovedFragment
import com.jallaza.travel.geelytravel.ui.main.approval.notify.NotificationApproveFragment
import com.jallaza.travel.geelytravel.ui.main.approval.wait.WaitApproveFragment
import com.jallaza.travel.geelytravel.widget.SimpleTabView
import com.google.android.material.tabs.TabLayout
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_approve.*

class ApprovalFragment : BaseFragment() {

    companion object {
        fun newInstance(): ApprovalFragment {
            val args = Bundle()
            val fragment = ApprovalFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Each is either the instance the child FragmentManager restored under its class-name tag or a
    // new one, as chosen in initFragment; refreshList and onFilter forward to them.
    var waitApproveFragment: WaitApproveFragment? = null
    var alreadyApprovedFragment: AlreadyApprovedFragment? = null
    var notificationApproveFragment: NotificationApproveFragment? = null

    override fun getLayoutId() = R.layout.fragment_approve

    private var waitTab: SimpleTabView? = null
    private var alreadyTab: SimpleTabView? = null
    private var notifyTab: SimpleTabView? = null

    // Index into fragmentList of the visible child; it starts at 0 to match the first tab, which
    // is selected by default.
    private var currentTabIndex = 0

    // Order matches tab positions 0 to 2, so a tab position indexes it directly.
    private val fragmentList = mutableListOf<Fragment>()

    private val titleList = arrayOf("待审批", "已完成", "通知")

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun createTab() {
        waitTab = SimpleTabView(activity).apply {
            setTabName(titleList[0])
            tab_layout.addTab(tab_layout.newTab().setCustomView(this))
        }
        alreadyTab = SimpleTabView(activity).apply {
            setTabName(titleList[1])
            hideTabNum()
            tab_layout.addTab(tab_layout.newTab().setCustomView(this))
        }
        notifyTab = SimpleTabView(activity).apply {
            setTabName(titleList[2])
            hideTabNum()
            tab_layout.addTab(tab_layout.newTab().setCustomView(this))
        }
    }

    private fun initFragment() {
        // Looking up by simple class name reuses fragments the FragmentManager recreated after a
        // restore instead of adding duplicates; switchFragment adds with the same tag.
        waitApproveFragment = childFragmentManager.findFragmentByTag(WaitApproveFragment::class.java.simpleName) as? WaitApproveFragment
            ?: WaitApproveFragment.newInstance()
        alreadyApprovedFragment = childFragmentManager.findFragmentByTag(AlreadyApprovedFragment::class.java.simpleName) as? AlreadyApprovedFragment
            ?: AlreadyApprovedFragment.newInstance()
        notificationApproveFragment = childFragmentManager.findFragmentByTag(NotificationApproveFragment::class.java.simpleName) as? NotificationApproveFragment
            ?: NotificationApproveFragment.newInstance()

        fragmentList.add(waitApproveFragment!!)
        fragmentList.add(alreadyApprovedFragment!!)
        fragmentList.add(notificationApproveFragment!!)
        if (waitApproveFragment!!.isAdded) {
            // Restored: the first tab is selected again, so only its fragment shows.
            val transaction = childFragmentManager.beginTransaction().show(fragmentList[0])
            fragmentList.drop(1).filter { it.isAdded }.forEach { transaction.hide(it) }
            transaction.commitAllowingStateLoss()
        } else {
            // On first creation only the first child is attached; the others are added lazily by
            // switchFragment when their tab is first chosen.
            addChildToFragmentNotState(this, fragmentList[0], id = R.id.container)
        }
    }

    private fun initTabStyle() {
        // Tab 0 gets the theme colour here because TabLayout selects the first added tab without
        // calling the listener, which is registered only later.
        val tabWaitText = tab_layout.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.name_tv)
        val tabWaitNum = tab_layout.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.num_tv)
        tabWaitText.setTextColor(ContextCompat.getColor(activity!!, R.color.theme_color))
        tabWaitNum.setTextColor(ContextCompat.getColor(activity!!, R.color.theme_color))
    }

    private fun switchFragment(i: Int) {
        val transaction = childFragmentManager.beginTransaction()
        val from = fragmentList[currentTabIndex]
        val to = fragmentList[i]
        // For example, the first switch from 0 to 1 adds the completed fragment under its tag;
        // later switches to 1 only show it.
        if (!to.isAdded && childFragmentManager.findFragmentByTag(to.javaClass.simpleName) == null) {
            transaction
                .hide(from)
                .add(R.id.container, to, to.javaClass.simpleName)
        } else {
            transaction
                .hide(from)
                .show(to)
        }
        // Allowing state loss lets a switch go through even after state is saved, though that
        // change may be missing after a restore.
        transaction.commitAllowingStateLoss()
        currentTabIndex = i
    }

    override fun initView() {
        initFragment()
        createTab()
        initTabStyle()
        // Reset to "1" because the pending tab, which is visible now, routes filters like the
        // completed tab.
        FilterTypeSetting.filterType = "1"
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val view = tab.customView as SimpleTabView
                view.setTabTextColor(ContextCompat.getColor(activity!!, R.color.theme_color))
                view.setTabNumColor(ContextCompat.getColor(activity!!, R.color.theme_color))
                showFragment(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView as SimpleTabView
                view.setTabTextColor(ContextCompat.getColor(activity!!, R.color.tab_text_color))
                view.setTabNumColor(ContextCompat.getColor(activity!!, R.color.tab_text_color))

            }
        })
    }

    fun refreshList() {
        waitApproveFragment?.refreshList()
    }

    // The explicit switchFragment(0) covers the case where tab 0 is already selected; select()
    // then only reaches onTabReselected, which does nothing.
    fun switchToWaitFragment() {
        tab_layout?.apply {
            val waitTab = getTabAt(0)
            waitTab?.apply {
                select()
                switchFragment(0)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun onFilter(type: String, applyType: String, status: String) {
        // The flag is "2" only while the notification tab is active, so filters otherwise go to
        // the completed list; the pending list never receives them.
        if (FilterTypeSetting.filterType == "1") {
            alreadyApprovedFragment?.onFilter(type, applyType, status)
        } else {
            notificationApproveFragment?.onFilter(type, applyType, status)
        }
    }

    // Only the pending tab shows a count; createTab hid the count on the other two.
    fun refreshTabNum(count: Int) {
        waitTab?.apply {
            setTabNum(count)
        }
    }

    fun showFragment(index: Int) {
        switchFragment(index)
        // An index outside 0 to 2 never reaches here, because fragmentList[i] in switchFragment
        // throws first.
        when (index) {
            0 -> {
                FilterTypeSetting.filterType = "1"
            }
            1 -> {
                FilterTypeSetting.filterType = "1"
                (activity as MainActivity).switchFilterFragment(0)
                MobclickAgent.onEvent(activity, "Completed")
            }
            2 -> {
                FilterTypeSetting.filterType = "2"
                (activity as MainActivity).switchFilterFragment(1)
                MobclickAgent.onEvent(activity, "Inform")
            }
        }
    }
}
