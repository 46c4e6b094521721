/*
 * A bottom-anchored, cancelable dialog whose two tabs swap a refund-rules fragment and a
 * change-rules fragment inside the train_ticket_fragment container. initView creates both children
 * but adds only the refund one. Later, switchFragment hides the visible child and then either adds
 * the target (first time) or shows it. Hidden children stay attached, and currentTabIndex records
 * which child is visible.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.ui.order.detail.ChangeTrainTicketFragment
import com.jallaza.travel.geelytravel.ui.order.detail.RefundTrainTicketFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.dialog_refund.*

class RefundAndChangePolicyDialog : BaseDialogFragment() {

    private var refundFragment: RefundTrainTicketFragment? = null
    private var changeFragment: ChangeTrainTicketFragment? = null
    // Index into fragmentList of the visible child. It starts at 0 because initView adds the
    // refund fragment first.
    private var currentTabIndex: Int = 0
    // The list order maps tab positions to children: 0 is refund, 1 is change. A tab position
    // outside 0..1 would throw in switchFragment.
    private var fragmentList: MutableList<Fragment> = mutableListOf()

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        iv_dialog_close.setOnClickListener {
            dismiss()
        }

        refundFragment = RefundTrainTicketFragment.newInstance()
        changeFragment = ChangeTrainTicketFragment.newInstance()
        fragmentList.add(refundFragment!!)
        fragmentList.add(changeFragment!!)
        // commitAllowingStateLoss commits even after state has been saved, but the transaction may
        // then be lost on restore.
        childFragmentManager.beginTransaction().add(R.id.train_ticket_fragment, fragmentList[0])
            .commitAllowingStateLoss()
        train_tab_layout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // This fires only when the selected tab actually changes; reselecting the same tab
                // is ignored.
                switchFragment(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

        })
    }

    private fun switchFragment(targetIndex: Int) {
        val transaction = childFragmentManager.beginTransaction()
        // Example: the first switch from 0 to 1 finds the change fragment not yet added, so it
        // hides refund and adds change. Switching back from 1 to 0 finds refund already added, so
        // it hides change and shows refund.
        val from = fragmentList[currentTabIndex]
        val to = fragmentList[targetIndex]
        if (!to.isAdded) {
            transaction.hide(from).add(R.id.train_ticket_fragment, to)
        } else {
            transaction.hide(from).show(to)
        }
        transaction.commitAllowingStateLoss()
        // Updated after the commit so the next switch hides the fragment shown here.
        currentTabIndex = targetIndex
    }

    override fun getWindowBuild(): WindowBuilder {
        val windowBuilder = WindowBuilder()
        windowBuilder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        windowBuilder.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        windowBuilder.setGravity(Gravity.BOTTOM)
        windowBuilder.setCancelable(true)
        windowBuilder.setOutsideTouchable(true)
        return windowBuilder
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_refund
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): RefundAndChangePolicyDialog {
            val args = Bundle()

            val fragment = RefundAndChangePolicyDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
