/*
 * Picks one child fragment to display inside approve_action_root, based on a serialized
 * NotifyApproveDetailBean passed in the arguments. initBundle restores the bean, and initView then
 * calls replaceFragment, so the bean must exist before the view is set up. replaceFragment
 * dispatches on applyType: "1" shows an order fragment, "2" a change fragment and "3" a refund
 * fragment. Each child receives the same bean.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.notify

import android.os.Bundle
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.params.NotifyApproveDetailBean
import com.jallaza.travel.geelytravel.extend.replaceChildNotState
import com.jallaza.travel.geelytravel.ui.main.approval.detail.change.NotifyApproveChangeFragment
import com.jallaza.travel.geelytravel.ui.main.approval.detail.order.NotifyApproveInterOrderFragment
import com.jallaza.travel.geelytravel.ui.main.approval.detail.order.NotifyApproveOrderFragment
import com.jallaza.travel.geelytravel.ui.main.approval.detail.refund.NotifyApproveRefundFragment

class NotifyApproveActionFragment : BaseFragment() {

    companion object {
        fun newInstance(bean: NotifyApproveDetailBean) =
            NotifyApproveActionFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read back in initBundle.
                    putSerializable("key_approve_detail_bean", bean)
                }
            }
    }

    override fun getLayoutId(): Int = R.layout.fragment_notify_approve_action

    override fun initView() {
        replaceFragment()
    }

    /**
     * Set only in initBundle, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bean: NotifyApproveDetailBean

    fun replaceFragment() {
        // An applyType outside "1" to "3" leaves the container empty.
        when (bean.applyType) {
            "1" -> showApproveFragment()
            "2" -> showChangeFragment()
            "3" -> showRefundFragment()
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        bean =
            bundle.getSerializable("key_approve_detail_bean") as NotifyApproveDetailBean
    }

    private fun showApproveFragment() {
        // A bean.type of "1" selects NotifyApproveOrderFragment, and any other value selects
        // NotifyApproveInterOrderFragment.
        if (bean.type == "1")
            replaceChildFragment(NotifyApproveOrderFragment.newInstance(bean))
        else
            replaceChildFragment(NotifyApproveInterOrderFragment.newInstance(bean))
    }

    private fun showChangeFragment() {
        replaceChildFragment(NotifyApproveChangeFragment.newInstance(bean))
    }

    private fun showRefundFragment() {
        replaceChildFragment(NotifyApproveRefundFragment.newInstance(bean))
    }

    private fun replaceChildFragment(fragment: BaseFragment) {
        // All three child paths go through this method, so each places its fragment in the same
        // approve_action_root container.
        this.replaceChildNotState(fragment, R.id.approve_action_root)
    }
}
