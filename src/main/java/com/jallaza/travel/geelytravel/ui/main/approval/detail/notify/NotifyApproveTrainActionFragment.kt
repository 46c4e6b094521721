/*
 * Hosts the train-order section of an approval notice inside a child container. newInstance stores
 * a NotifyApproveDetailBean in the arguments under a fixed key, and initBundle reads it back.
 * initView then passes the bean's train info and approval fields to an ApproveTrainOrderFragment
 * placed in fl_approve_detail_order. Since bean is lateinit, initView depends on initBundle having
 * run first, or the access throws.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.notify

import android.os.Bundle

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.params.NotifyApproveDetailBean
import com.jallaza.travel.geelytravel.extend.replaceChildNotState
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.ui.main.approval.detail.order.ApproveTrainOrderFragment

class NotifyApproveTrainActionFragment : BaseFragment() {
    private lateinit var bean: NotifyApproveDetailBean

    override fun initView() {
        // Only tripInfo is null-checked here; the other fields are forwarded as they are, and a
        // null trainInfo is handed on as null.
        replaceChildFragment(ApproveTrainOrderFragment.newInstance(bean.tripInfo?.trainInfo, bean.violationFlag, bean.payType, bean.applyType, bean.fee,bean.applyUserReason))
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // The key must match the one newInstance writes; the cast throws if a value of another
        // type is stored under it.
        bean = bundle.getSerializable("key_approve_detail_bean") as NotifyApproveDetailBean
    }

    companion object {
        fun newInstance(bean: NotifyApproveDetailBean): NotifyApproveTrainActionFragment {
            return NotifyApproveTrainActionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("key_approve_detail_bean", bean)
                }
            }
        }
    }

    private fun replaceChildFragment(fragment: BaseExtendFragment) {
        replaceChildNotState(fragment, R.id.fl_approve_detail_order)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notify_approve_train_action
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
